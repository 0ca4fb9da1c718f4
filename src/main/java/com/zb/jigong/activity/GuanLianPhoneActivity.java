/*
 * Registers an account by linking a phone number to the openId handed in through startAt. The user
 * picks a role from a dialog, requests an SMS code, ticks the agreement box and submits; bangding
 * validates all of that and calls the server's Register method. On success the returned user
 * fields are stored with SPStaticUtils, MainActivity is started, this screen finishes and a
 * FinishLoginEvent is posted. A CountDownTimer shared between getYanZhengMa and onDestroy locks
 * the code button for 60 seconds after a code is sent. connect and getIMToken work as a pair for
 * the Rong IM client: getIMToken fetches a token for the stored USER_ID and connects with it, and
 * a token the client rejects leads to a fresh fetch.
 */
package com.zb.jigong.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.zb.jigong.databinding.ActivityGuanlianPhoneBinding;
import com.zb.jigong.entity.IMToken;
import com.zb.jigong.entity.Register;
import com.zb.jigong.entity.YanZhengMa;
import com.zb.jigong.event.FinishLoginEvent;
import com.zb.jigong.fragment.my.WebActivity;
import com.zb.jigong.utils.TimeUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 关联手机
 */
public class GuanLianPhoneActivity extends BaseActivity {

    ActivityGuanlianPhoneBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * Holds the chosen role item's id, 0 while none is chosen; bangding refuses to submit at 0 and
     * sends the value as the Register Type.
     */
    private int jiaoseId = 0; //0未选择角色
    private String openId;
    /**
     * The extra key "opendid" must match the one read in initView; its value becomes the Openid
     * sent to Register.
     */
    public static void startAt(FragmentActivity context, String openId) {
        Intent intent = new Intent(context, GuanLianPhoneActivity.class);
        intent.putExtra("opendid", openId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(GuanLianPhoneActivity.this, R.layout.activity_guanlian_phone);
        initView();
    }

    private void initView() {
        // A missing extra leaves openId null, which bangding reports with a toast instead of
        // sending the request.
        openId = getIntent().getStringExtra("opendid");
        binding.toolbar.tvTitle.setText("关联手机");
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.tvYanzhengma.setOnClickListener(v -> {
            getYanZhengMa();
        });

        // Counts 60000 ms in 1000 ms steps and shows whole seconds left, so 42300 ms remaining
        // displays "42s"; the code button stays unclickable until onFinish restores it.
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
        binding.tvBangding.setOnClickListener(v -> bangding());
        binding.tvJiaose.setOnClickListener(v -> {
            new MaterialDialog.Builder(GuanLianPhoneActivity.this)
                    .title("注册角色")
                    .negativeText("取消")
                    .items(R.array.items)
                    .itemsIds(R.array.itemIds)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // The role id is the clicked item view's id, which the dialog takes from
                        // R.array.itemIds, while the label comes from R.array.items, so the two
                        // arrays must stay in the same order.
                        jiaoseId = itemView.getId();
                        binding.tvJiaose.setText(text);
                    }).show();
        });

        binding.tvXieyi.setOnClickListener(v -> {
            WebActivity.startWebActivity(GuanLianPhoneActivity.this, "服务协议", "http://app-server.example/fuwuxieyi.html");
        });
        binding.tvYinsi.setOnClickListener(v -> {
            WebActivity.startWebActivity(GuanLianPhoneActivity.this, "隐私政策", "http://app-server.example/yinsi.html");
        });
    }

    /**
     * Phone and code are trimmed so surrounding spaces do not fail the checks, which then run in a
     * fixed order, openId, role, empty phone, phone format, empty code and the agreement checkbox,
     * stopping with a toast at the first failure.
     */
    private void bangding() {
        String mobile = binding.etPhone.getText().toString().trim();
        String code = binding.etYanzhengma.getText().toString().trim();
        //openid为空
        if (TextUtils.isEmpty(openId)) {
            ToastUtils.showShort("微信登录异常");
            return;
        }
        //为空
        if (jiaoseId == 0) {
            ToastUtils.showShort("请选择角色");
            return;
        }

        //为空
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        //格式错误
        if (!TimeUtils.isMobile(mobile)) {
            ToastUtils.showShort("请填写正确的手机号");
            return;
        }
        //为空
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        //未勾选
        if (!binding.checkbox.isChecked()) {
            ToastUtils.showShort("请仔细阅读并同意勾选《服务协议》《隐私政策》");
            return;
        }

        // Shown before the connectivity check, so the success, error and offline branches each
        // dismiss it.
        showLoading("注册中...");

        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("https://app-server.example/Api/Index?")
                    .tag(this)
                    .params("method", "Register")
                    .params("Type", jiaoseId)
                    .params("Phone", mobile)
                    .params("TjrPhone", "")
                    .params("Code", code)
                    .params("Openid", openId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Dismissed first so the dialog closes even when parsing throws.
                                dismissLoading();
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                Register register = gson.fromJson(response.body(), Register.class);
                                if (!register.isIserror()) {
                                    // USER_ID, USER_NAME and USER_IMG_URL are read back by connect
                                    // and getIMToken, and USER_ID also identifies the sender in
                                    // ConversationActivity's friend request.
                                    SPStaticUtils.put("USER_ID", register.getData().getID());
                                    SPStaticUtils.put("USER_NAME", register.getData().getName());
                                    SPStaticUtils.put("USER_PHONE", register.getData().getPhone());
                                    SPStaticUtils.put("USER_TYPE", register.getData().getType());
                                    SPStaticUtils.put("USER_IMG_URL", register.getData().getImg_Url());
                                    SPStaticUtils.put("USER_OPENID", register.getData().getOpenid());
                                    // The main screen starts before this one finishes, and the
                                    // event is posted last, after navigation has begun.
                                    MainActivity.startAt(GuanLianPhoneActivity.this);
                                    GuanLianPhoneActivity.this.finish();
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
     * 获取验证码
     */
    private void getYanZhengMa() {
        // Unlike bangding this does not trim the number; the same empty-then-format checks gate
        // the SMS request.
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
                                    // The lock starts only on a confirmed send, so a rejected
                                    // number leaves the button usable.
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
        // The null check covers a destroy before initView built the timer; cancelling keeps ticks
        // away from destroyed views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void connect(String token) {
        // Connects only when the current process name equals the package name, so other processes
        // of the app skip the connection.
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(getApplicationContext()))) {
            RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    // A rejected token leads to getIMToken, which fetches a new one and calls
                    // connect again.
                    getIMToken();
                }

                @Override
                public void onSuccess(String s) {
                    KLog.json( "连接融云成功");
                    // Builds the current user from the stored id, name and avatar URL;
                    // setMessageAttachedUserInfo(true) makes outgoing messages carry that info.
                    UserInfo userInfo = new UserInfo(SPStaticUtils.getString("USER_ID")
                            , SPStaticUtils.getString("USER_NAME")
                            , Uri.parse(SPStaticUtils.getString("USER_IMG_URL")));
                    RongIM.getInstance().setCurrentUserInfo(userInfo);
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    KLog.json("连接融云失败");
                }
            });
        }
    }

    private void getIMToken() {
        // Returns early without a stored USER_ID, because the token is requested for that user;
        // the empty default keeps the check from seeing null.
        if (TextUtils.isEmpty(SPStaticUtils.getString("USER_ID", ""))) {
            return;
        }

        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://app-server.example/Api/Index?")
                    .tag(this)
                    .params("method", "rytoken")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                IMToken imToken = gson.fromJson(response.body(), IMToken.class);
                                // The server's error flag decides between connecting with the
                                // returned token and showing its message.
                                if (!imToken.isIserror()) {
                                    connect(imToken.getData().getToken());
                                } else {
                                    ToastUtils.showShort(imToken.getMessage());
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
}
