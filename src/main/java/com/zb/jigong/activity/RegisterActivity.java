/*
 * Lets a new user pick a role, request an SMS code and register with phone, password and code. The
 * code button calls the SMS endpoint; only a success reply starts a 60-second countdown that
 * relabels the button and blocks it until time runs out. Registering checks the inputs, posts them
 * with the chosen role ID, and on success saves the same user keys LoginActivity writes, opens
 * MainActivity, finishes, and posts FinishLoginEvent so the LoginActivity below also closes.
 * onDestroy cancels the timer.
 */
package com.zb.jigong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.MainActivity;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.ActivityRegisterBinding;
import com.zb.jigong.entity.Register;
import com.zb.jigong.entity.YanZhengMa;
import com.zb.jigong.event.FinishLoginEvent;
import com.zb.jigong.fragment.my.WebActivity;
import com.zb.jigong.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {

    ActivityRegisterBinding binding;
    /**
     * Created once in initView and reused for every code request, so a started countdown must
     * finish or be cancelled before it can run again.
     */
    private CountDownTimer countDownTimer; //倒计时
    /**
     * Zero means no role has been chosen yet; register refuses to continue until the role dialog
     * sets it.
     */
    private int jiaoseId = 0;

    /**
     * Starts registration from any FragmentActivity without extras.
     */
    public static void startAt(FragmentActivity context) {
        Intent mIntent = new Intent(context, RegisterActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        initView();
    }

    private void initView() {
        binding.tvYanzhengma.setOnClickListener(view -> getYanZhengMa());
        // Counts 60000 ms in 1000 ms steps; a tick with 59000 ms left shows "59s", because integer
        // division drops the fraction.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvYanzhengma.setText(millisUntilFinished / 1000 + "s");
                binding.tvYanzhengma.setTextColor(getResources().getColor(R.color.colorPrimary));
                // Disabling clicks on every tick keeps the user from requesting another code while
                // the countdown runs.
                binding.tvYanzhengma.setClickable(false);
            }

            @Override
            public void onFinish() {
                binding.tvYanzhengma.setText("重新获取");
                binding.tvYanzhengma.setTextColor(getResources().getColor(R.color.colorTextG3));
                // Only here does the button become clickable again, with the "重新获取" label.
                binding.tvYanzhengma.setClickable(true);
            }
        };

        binding.tvLogin.setOnClickListener(view -> register());

        // The dialog lists R.array.items and gives each row a view ID taken from R.array.itemIds
        // at the same index.
        binding.tvJiaose.setOnClickListener(view -> new MaterialDialog.Builder(this)
                .title("注册角色")
                .negativeText("取消")
                .items(R.array.items)
                .itemsIds(R.array.itemIds) // Integer array of IDs, indices align with items
                .itemsCallback((dialog, itemView, which, text) -> {
                    // The role ID is read from the row's view ID, not from the position index, so
                    // the itemIds array sets the value sent as "Type".
                    jiaoseId = itemView.getId();
                    binding.tvJiaose.setText(text);
                })
                .show());

        binding.tvXieyi.setOnClickListener(view -> {
            WebActivity.startWebActivity(RegisterActivity.this, "服务协议", "http://app.example/fuwuxieyi.html");
        });
        binding.tvYinsi.setOnClickListener(view -> {
            WebActivity.startWebActivity(RegisterActivity.this, "隐私政策", "http://app.example/yinsi.html");
        });
    }

    private void register() {
        String phone = binding.etPhone.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString().trim();
        String code = binding.etYanzhengma.getText().toString().trim();

        // Checks run in order and stop at the first failure with a toast: role, empty phone, phone
        // format, empty password, empty code, then the agreement checkbox.
        if (jiaoseId == 0) {
            ToastUtils.showShort("请选择角色");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!TimeUtils.isMobile(phone)) {
            ToastUtils.showShort("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (!binding.checkbox.isChecked()) {
            ToastUtils.showShort("请仔细阅读并同意勾选《服务协议》《隐私政策》");
            return;
        }
        // Shown before the connectivity check, so both the offline branch and onError dismiss it.
        showLoading("注册中...");
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("https://app.example/Api/Index?")
                    .tag(this)
                    .params("method", "Register")
                    .params("Type", jiaoseId)
                    .params("Phone", phone)
                    .params("TjrPhone", "")
                    .params("Code", code)
                    .params("Pass", pwd)
                    .params("Openid", "")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Dismissed before parsing, so a parse exception, which is only
                                // printed, does not leave the loading dialog on screen.
                                dismissLoading();
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                Register register =
                                        gson.fromJson(response.body(), Register.class);
                                if (!register.isIserror()) {
                                    // Same six preference keys LoginActivity stores; "USER_ID" is
                                    // the one LoginActivity.onCreate checks to skip the login
                                    // form.
                                    SPStaticUtils.put("USER_ID", register.getData().getID());
                                    SPStaticUtils.put("USER_NAME", register.getData().getName());
                                    SPStaticUtils.put("USER_PHONE", register.getData().getPhone());
                                    SPStaticUtils.put("USER_TYPE", register.getData().getType());
                                    SPStaticUtils.put("USER_IMG_URL", register.getData().getImg_Url());
                                    SPStaticUtils.put("USER_OPENID", register.getData().getOpenid());
                                    MainActivity.startAt(RegisterActivity.this);
                                    finish();
                                    // LoginActivity is subscribed to this event and finishes on
                                    // it, so after registering, back from MainActivity does not
                                    // return to the login screen.
                                    EventBus.getDefault().post(new FinishLoginEvent());
                                } else {
                                    ToastUtils.showShort(register.getMessage());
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

    /**
     * Validates the phone, then requests an SMS code; there is no loading dialog on this path, so
     * only toasts report the outcome.
     */
    private void getYanZhengMa() {
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!TimeUtils.isMobile(phone)) {
            ToastUtils.showShort("手机号码有误");
            return;
        }
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("https://app.example/Api/Index?")
                    .tag(this)
                    .params("method", "Sms")
                    .params("Phone", phone)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                YanZhengMa yanZhengMa = gson.fromJson(response.body(), YanZhengMa.class);
                                if (!yanZhengMa.isIserror()) {
                                    ToastUtils.showShort("验证码发送成功");
                                    // The countdown starts only after the server reports success,
                                    // so a failed or rejected request leaves the button clickable
                                    // for another try.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating the binding after the activity is
        // destroyed; the null check covers a destroy before initView created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
