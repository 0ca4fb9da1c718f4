/*
 * Resets a forgotten password by phone: the user requests an SMS code, then submits phone, code
 * and new password to the server's FindPass method. A shared CountDownTimer built in initView is
 * started only after the server confirms the code was sent, locks the code button for 60 seconds
 * and is cancelled in onDestroy. Both requests are tagged with the activity and report outcomes
 * through toasts, and a successful reset closes the screen.
 */
package com.zb.jigong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.ActivityForgetPwdBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.YanZhengMa;
import com.zb.jigong.utils.TimeUtils;

public class ForgetPwdActivity extends BaseActivity {
    ActivityForgetPwdBinding binding;
    /**
     * Built at the end of initView, which runs in onCreate before any click can be handled, so the
     * SMS callback can start it without a null check.
     */
    private CountDownTimer countDownTimer;
    public static void startAt(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, ForgetPwdActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ForgetPwdActivity.this, R.layout.activity_forget_pwd);
        initView();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("找回密码");
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.tvChange.setOnClickListener(v -> {
            change();
        });
        binding.tvYanzhengma.setOnClickListener(v -> {
            getYanZhengMa();
        });

        // Counts 60000 ms in 1000 ms steps; onTick shows whole seconds left by integer division,
        // so 59400 ms remaining displays "59s", and the button stays unclickable until onFinish
        // restores its text, colour and clickability.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvYanzhengma.setText((millisUntilFinished / 1000) + "s");
                binding.tvYanzhengma.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.tvYanzhengma.setClickable(false);
            }

            @Override
            public void onFinish() {
                binding.tvYanzhengma.setText("重新获取");
                binding.tvYanzhengma.setTextColor(getResources().getColor(R.color.colorTextG3));
                binding.tvYanzhengma.setClickable(true);
            }
        };
    }

    /**
     * 获取验证码
     */
    private void getYanZhengMa() {
        // Checks run in order, empty then format via TimeUtils.isMobile, and each failure shows a
        // toast and returns before any network call.
        String mobile = binding.etPhone.getText().toString();
        //为空
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        //格式错误
        if (!TimeUtils.isMobile(mobile)) {
            ToastUtils.showShort("手机号码有误");
            return;
        }

        // When offline the user only gets a toast; no request is made and the countdown does not
        // start.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("https://app-server.example/Api/Index?")
                    .tag(this)
                    .params("method", "Sms")
                    .params("Phone", mobile)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                YanZhengMa yanZhengMa = gson.fromJson(response.body(), YanZhengMa.class);
                                if (!yanZhengMa.isIserror()) {
                                    ToastUtils.showShort("验证码发送成功");
                                    // The countdown starts only when the server reports no error,
                                    // so a rejected number leaves the button clickable for another
                                    // try.
                                    countDownTimer.start();
                                } else {
                                    ToastUtils.showShort(yanZhengMa.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * This step only checks that the three fields are non-empty; unlike the code request it runs
     * no phone format check.
     */
    private void change() {
        String mobile = binding.etPhone.getText().toString();
        String code = binding.etYanzhengma.getText().toString();
        String pwd = binding.etPwd.getText().toString();
        //为空
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("填写手机号");
            return;
        }
        //为空
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("填写验证码");
            return;
        }
        //为空
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("填写新密码");
            return;
        }

        // The loading dialog opens before the connectivity check, so each branch below, success,
        // error and offline, dismisses it.
        showLoading("修改中...");

        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("https://app-server.example/Api/Index?")
                    .tag(this)
                    .params("method", "FindPass")
                    .params("Phone", mobile)
                    .params("Code", code)
                    .params("Pass", pwd)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Dismissed first inside the try so the dialog closes even when
                                // the body fails to parse.
                                dismissLoading();
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    ToastUtils.showShort("找回成功");
                                    // Finishing on success returns to the previous screen, and
                                    // onDestroy then cancels the timer.
                                    ForgetPwdActivity.this.finish();
                                } else {
                                    ToastUtils.showShort(dataBase.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            dismissLoading();
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initView built the timer; cancelling stops
        // pending ticks from writing to the views afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
