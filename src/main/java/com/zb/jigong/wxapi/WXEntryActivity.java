/*
 * Turns the result of a WeChat login into an app session. onCreate and onNewIntent hand the
 * launching intent to the WeChat API object, which calls onResp; a successful response gives a
 * code that getAccess sends to the server. If the reply carries a user ID, the profile fields are
 * stored in shared preferences, MainActivity opens and getIMToken fetches a Rong IM token that
 * connect uses. Otherwise the phone-linking screen opens with the returned openId. getIMToken
 * reads the stored USER_ID, so it has to run after those values are written.
 */
package com.zb.jigong.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zb.jigong.MainActivity;
import com.zb.jigong.activity.GuanLianPhoneActivity;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.entity.IMToken;
import com.zb.jigong.entity.Register;
import com.zb.jigong.event.FinishLoginEvent;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Created once in onCreate and reused by onNewIntent for every later intent.
     */
    private IWXAPI api;
    /**
     * Taken from the server reply before branching, because the branch without a user ID passes it
     * on to the phone-linking screen.
     */
    private String openId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent parses the intent and calls back onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it rather than the one that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored; only login responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Success, user cancel and auth denied are handled; any other error code matches no case,
        // so the activity is not finished here.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The cast holds only when the response is a SendAuth.Resp; any other response
                // type throws ClassCastException.
                String code = ((SendAuth.Resp) resp).code;
                getAccess(code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
        }
    }

    private void getAccess(String code) {
        // When offline, no request is sent: a toast is shown and the activity finishes straight
        // away.
        if (NetworkUtils.isConnected()) {
            showLoading("");
            // Tagging the request with this activity lets OkGo cancel it by tag.
            OkGo.<String>get("https://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "getAccessToken")
                    .params("Code", code)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // The loading dialog is closed before parsing, so it is gone even
                                // when parsing throws.
                                dismissLoading();
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                Register result = gson.fromJson(response.body(), Register.class);
                                // Any exception in this block is only printed, and then the
                                // activity is finished.
                                if (!result.isIserror()) {
                                    openId = result.getData().getOpenid();
                                    // A non-empty ID means the WeChat account already has a user.
                                    // Its fields are stored under the keys that getIMToken and
                                    // connect read later.
                                    if (!TextUtils.isEmpty(result.getData().getID())) {    //alreadyLogin
                                        SPStaticUtils.put("USER_ID", result.getData().getID());
                                        SPStaticUtils.put("USER_NAME", result.getData().getName());
                                        SPStaticUtils.put("USER_PHONE", result.getData().getPhone());
                                        SPStaticUtils.put("USER_TYPE", result.getData().getType());
                                        SPStaticUtils.put("USER_IMG_URL", result.getData().getImg_Url());
                                        SPStaticUtils.put("USER_OPENID", result.getData().getOpenid());

                                        // Lets any EventBus subscriber react to the completed
                                        // login before the main screen starts.
                                        EventBus.getDefault().post(new FinishLoginEvent());
                                        MainActivity.startAt(WXEntryActivity.this);
                                        // This runs after the preferences are written; otherwise
                                        // the USER_ID check in getIMToken would return early.
                                        getIMToken();
                                    } else {
                                        GuanLianPhoneActivity.startAt(WXEntryActivity.this, openId);
                                    }
                                    finish();
                                } else {
                                    // When the server sets its error flag, its message is shown
                                    // and the activity still finishes below.
                                    ToastUtils.showShort(result.getMessage());
                                }
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                                finish();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Each failed request closes the loading dialog, finishes the activity
                            // and shows a toast.
                            dismissLoading();
                            finish();
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            finish();
        }

    }

    private void getIMToken() {
        // The empty-string default makes a missing key count as not logged in, so no token request
        // is sent.
        if (TextUtils.isEmpty(SPStaticUtils.getString("USER_ID", ""))) {
            // 未登录
            return;
        }
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("https://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "rytoken")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                IMToken result = gson.fromJson(response.body(), IMToken.class);
                                if (!result.isIserror()) {
                                    // The token is passed on only when the server's error flag is
                                    // false; otherwise the server message is shown.
                                    connect(result.getData().getToken());
                                } else {
                                    ToastUtils.showShort(result.getMessage());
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
     * Connects the Rong IM client with the token and, once connected, sets the current user's
     * details.
     */
    private void connect(String token) {
        // 仅在主进程中连接融云
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(getApplicationContext()))) {
            // 第一个参数为 token，从自己的服务器获取
            RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {
                    KLog.json("连接融云成功");
                    // The current user's info is built from the stored ID, name and image URL, and
                    // sending it with outgoing messages is then turned on.
                    UserInfo currentUserInfo = new UserInfo(SPStaticUtils.getString("USER_ID")
                            , SPStaticUtils.getString("USER_NAME")
                            , Uri.parse(SPStaticUtils.getString("USER_IMG_URL")));
                    RongIM.getInstance().setCurrentUserInfo(currentUserInfo);
                    RongIM.getInstance().setMessageAttachedUserInfo(true);

                }

                // An incorrect token gets no handling, so no retry or new token request follows.
                @Override
                public void onTokenIncorrect() {
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    KLog.json("连接融云失败");
                }
            });
        }

    }
}
