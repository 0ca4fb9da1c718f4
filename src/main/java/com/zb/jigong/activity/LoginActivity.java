/*
 * Shows the login screen, or skips straight to MainActivity when a user ID is already saved in
 * SPStaticUtils preferences. Phone and password login posts to the server; on success it stores
 * the returned user fields in preferences, opens MainActivity and finishes. A WeChat button only
 * sends a WeChat auth request. A consent dialog appears on every visit until the user agrees once.
 * The activity subscribes to EventBus for its whole life so that a FinishLoginEvent, which
 * RegisterActivity posts after a successful sign-up, closes this screen too.
 */
package com.zb.jigong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zb.jigong.MainActivity;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.ActivityLoginBinding;
import com.zb.jigong.entity.Register;
import com.zb.jigong.entity.UserInfo;
import com.zb.jigong.event.FinishLoginEvent;
import com.zb.jigong.fragment.my.WebActivity;
import com.zb.jigong.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    /**
     * Only inflated when no user is saved; in the logged-in branch of onCreate it stays null and
     * initView is never called.
     */
    ActivityLoginBinding binding;
    private MaterialDialog dialog;
    private UserInfo userData; //用户信息实体
    private IWXAPI wxApi;

    /**
     * Starts the login screen from any FragmentActivity without extras.
     */
    public static void startAt(FragmentActivity context) {
        Intent mIntent = new Intent(context, LoginActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the branch, so onDestroy's unregister matches it even when
        // the activity finishes at once because a user is already saved.
        EventBus.getDefault().register(this);
        // An empty "USER_ID" means nobody is logged in; login and RegisterActivity both write this
        // key on success.
        if (SPStaticUtils.getString("USER_ID", "").equals("")) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
            initView();
        } else {
            MainActivity.startAt(this);
            finish();
        }
    }

    private void initView() {
        binding.tvLogin.setOnClickListener(view -> login());
        binding.weixinLogin.setOnClickListener(view -> weixinLogin());
        binding.tvZhuce.setOnClickListener(view -> RegisterActivity.startAt(LoginActivity.this));
        binding.tvFind.setOnClickListener(view -> ForgetPwdActivity.startAt(LoginActivity.this));
        binding.tvXieyi.setOnClickListener(view -> WebActivity.startWebActivity(
                LoginActivity.this, "服务协议", "http://app.example/fuwuxieyi.html"));
        binding.tvYinsi.setOnClickListener(view -> WebActivity.startWebActivity(
                LoginActivity.this, "隐私政策", "http://app.example/yinsi.html"));
        // The flag is written only by the dialog's agree button, so the consent dialog returns on
        // every launch until the user taps it.
        if (!SPStaticUtils.getBoolean("IS_SHENGMING", false)) {
            showDialog();
        }
    }

    private void showDialog() {
        // Neither back nor an outside touch can close the dialog, so the user must either exit,
        // which finishes the activity, or agree.
        dialog = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.dialog_shengming, false)
                .show();
        View view = dialog.getCustomView();
        if (view != null) {
            TextView textView = view.findViewById(R.id.tv_shengming);
            TextView btn_tuichu = view.findViewById(R.id.btn_tuichu);
            TextView btn_tongyi = view.findViewById(R.id.btn_tongyi);
            btn_tuichu.setOnClickListener(view3 -> {
                dialog.dismiss();
                finish();
            });
            btn_tongyi.setOnClickListener(view4 -> {
                dialog.dismiss();
                // Persisting the flag is what stops initView from showing the dialog again on
                // later launches.
                SPStaticUtils.put("IS_SHENGMING", true);
            });
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("\"示例站\"是用于解决各类企业尤其是施工企业“用工荒，用工难”问题的软件。\n" +
                    "为了向您提供更好的服务，尊重和保护您的合法权益，保护您的个人信息，我们承诺严格遵守相关法律的规定，向您提供最新的服务协议、隐私声明并履行全部义务。" +
                    "您的个人信息仅会用于我们所声明的目的，感谢您的理解和支持，详情请查看《示例站服务协议》、《示例站隐私政策》。");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebActivity.startWebActivity(
                            LoginActivity.this, "示例站服务协议", "http://app.example/fuwuxieyi.html");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.colorTextBlue));
                    // 去掉下划线
                    ds.setUnderlineText(false);
                }
            };
            // The span ranges are fixed character offsets into the text appended above (144–154
            // and 154–164), so any change to that text moves what is clickable unless these
            // numbers are updated with it.
            builder.setSpan(clickableSpan, 144, 154, 0);
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebActivity.startWebActivity(
                            LoginActivity.this, "示例站隐私政策", "http://app.example/yinsi.html");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.colorTextBlue));
                    // 去掉下划线
                    ds.setUnderlineText(false);
                }
            };
            builder.setSpan(clickableSpan1, 154, 164, 0);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans,
            // and neither link would open.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder, TextView.BufferType.SPANNABLE);
        }

    }

    /**
     * Only sends the auth request; nothing in this class receives WeChat's reply, so completing a
     * WeChat login depends on code that handles the SDK response.
     */
    private void weixinLogin() {
        /* 通过WXAPIFactory工厂获取IWXAPI的实例*/
        wxApi = WXAPIFactory.createWXAPI(this, null);
        /* 将应用的appId注册到微信*/
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        /* 向微信发出微信登录请求*/
        SendAuth.Req req = new SendAuth.Req();
        // "snsapi_userinfo" asks WeChat for the user's profile, not just a silent login; the state
        // string is sent back unchanged with the response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty phone, phone format
     * via TimeUtils.isMobile, empty password, then the agreement checkbox.
     */
    private void login() {
        String phone = binding.etPhone.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString().trim();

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
        if (!binding.checkbox.isChecked()) {
            ToastUtils.showShort("请仔细阅读并同意勾选《服务协议》《隐私政策》");
            return;
        }

        // The loading dialog is shown before the connectivity check, so both the offline branch
        // and onError must dismiss it.
        showLoading("登录中...");
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("https://app.example/Api/Index?")
                    .tag(this)
                    .params("method", "LoginPassApp")
                    .params("Phone", phone)
                    .params("Pass", pwd)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Dismissing first keeps the loading dialog from staying up if
                                // parsing below throws, because the catch only prints the stack
                                // trace.
                                dismissLoading();
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                Register register =
                                        gson.fromJson(response.body(), Register.class);
                                // A false iserror means success, and the payload is read from
                                // getData().
                                if (!register.isIserror()) {
                                    // These six keys form the saved session; RegisterActivity
                                    // writes the same set, and onCreate later checks only
                                    // "USER_ID".
                                    SPStaticUtils.put("USER_ID", register.getData().getID());
                                    SPStaticUtils.put("USER_NAME", register.getData().getName());
                                    SPStaticUtils.put("USER_PHONE", register.getData().getPhone());
                                    SPStaticUtils.put("USER_TYPE", register.getData().getType());
                                    SPStaticUtils.put("USER_IMG_URL", register.getData().getImg_Url());
                                    SPStaticUtils.put("USER_OPENID", register.getData().getOpenid());
                                    MainActivity.startAt(LoginActivity.this);
                                    // Finishing keeps back navigation from MainActivity from
                                    // returning to the login form.
                                    finish();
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because it calls finish(); RegisterActivity posts this event after
     * it has opened MainActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishLoginEvent finishEvent) {
        finish();
    }
}
