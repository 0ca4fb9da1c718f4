/*
 * Lets the user change their bound phone number with an SMS code. The current number is read from
 * the USER_PHONE preference and shown. The code button sends an Sms request and, once the server
 * confirms, starts a 60-second countdown that blocks the button. The change button posts
 * updatePhone with USER_ID, the new number and the code, and on success writes the number back to
 * USER_PHONE and to the label. countDownTimer is shared across three places: initView creates it,
 * the send callback starts it and onDestroyView cancels it.
 */
package com.zb.jigong.fragment.my;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentChangePhoneBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.YanZhengMa;
import com.zb.jigong.utils.TimeUtils;

public class FragmentMyChangePhone extends BaseFragment {
    /**
     * Created in initView, started only after a successful send and cancelled in onDestroyView.
     */
    private CountDownTimer countDownTimer;
    private FragmentChangePhoneBinding binding;

    /**
     * Attaches an empty argument bundle; nothing is read from it.
     */
    public static FragmentMyChangePhone newInstance() {
        Bundle args = new Bundle();
        FragmentMyChangePhone fragment = new FragmentMyChangePhone();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_phone, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("更改手机号");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        // Shows the stored number; the change callback updates both this preference and this label
        // after a successful change.
        binding.tvCurrPhone.setText("当前手机号：" + SPStaticUtils.getString("USER_PHONE"));

        binding.tvYanzhengma.setOnClickListener(v -> {
            getYanZhengMa();
        });

        // Runs for 60000 ms and ticks every 1000 ms; a tick with 59000 ms left shows "59s",
        // because of integer division by 1000.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvYanzhengma.setText((millisUntilFinished / 1000) + "s");
                binding.tvYanzhengma.setTextColor(getResources().getColor(R.color.colorPrimary));
                // The button is not clickable while the countdown runs, so no second code request
                // can start until onFinish.
                binding.tvYanzhengma.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Restores the button's text, colour and clickability so a new code can be
                // requested.
                binding.tvYanzhengma.setText("重新获取");
                binding.tvYanzhengma.setTextColor(getResources().getColor(R.color.colorTextG3));
                binding.tvYanzhengma.setClickable(true);
            }
        };

        binding.tvChange.setOnClickListener(v -> change());
    }

    private void getYanZhengMa() {
        // The checks run in this order: empty, format through TimeUtils.isMobile, then network.
        // Each failure shows a toast and returns before any request is made.
        String phone = binding.etPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        if (!TimeUtils.isMobile(phone)) {
            ToastUtils.showShort("手机号码有误");
            return;
        }

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        // Sends a GET with method Sms and the entered phone number.
        OkGo.<String>get("https://api.example/Api/Index?")
                .tag(this)//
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
                                // The countdown starts only after the server reports success, so a
                                // failed send leaves the button clickable.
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // countDownTimer is set only in initView, hence the null check; cancelling stops ticks
        // that would otherwise keep writing to the binding after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void change() {
        // Both fields are read at submit time; the lambda in the callback captures this phone
        // value, not later edits.
        String phone = binding.etPhone.getText().toString();
        String code = binding.etYanzhengma.getText().toString();

        // Only emptiness of the phone and the code is checked here; the format check runs only on
        // the code-request path.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }

        // The user is identified by the stored USER_ID, sent as the ID parameter.
        OkGo.<String>post("https://api.example/Api/Index?")
                .tag(this)//
                .params("method", "updatePhone")
                .params("ID", SPStaticUtils.getString("USER_ID"))
                .params("Phone", phone)
                .params("Code", code)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            KLog.d("Zuo", response.body());
                            Gson gson = new Gson();
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            if (!dataBase.isIserror()) {
                                // Persisting the new number keeps USER_PHONE in step with the
                                // server, so later screens read the changed value.
                                SPStaticUtils.put("USER_PHONE", phone);
                                binding.tvCurrPhone.setText("当前手机号：" + phone);
                                ToastUtils.showShort("更换成功");
                            } else {
                                ToastUtils.showShort(dataBase.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failures only show a toast; the inputs and the stored number are left
                        // unchanged.
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }
}
