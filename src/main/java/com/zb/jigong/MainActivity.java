/*
 * Hosts the main screen and links the signed-in user to the RongIM chat service. On create it
 * loads MainFragment into fl_container and registers with EventBus. If a user id is stored, it
 * then runs getIMToken, then connect, then getUser: an HTTP request returns a chat token,
 * RongIMClient connects with it, and profiles fetched over HTTP fill the SDK's user info cache. A
 * FinishMainEvent posted from elsewhere closes the activity, and the EventBus registration made in
 * onCreate is removed in onDestroy.
 */
package com.zb.jigong;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.entity.IMToken;
import com.zb.jigong.entity.UserInfo;
import com.zb.jigong.event.FinishMainEvent;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    public static void startAt(FragmentActivity context) {
        Intent mIntent = new Intent(context, MainActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        // After recreation the restored MainFragment is already in the container, so loading it
        // again would add a second copy.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
        // Runs on every onCreate, including after recreation, so each run requests a new token and
        // connects again.
        getIMToken();
    }

    //请求融云token
    private void getIMToken() {
        String userID = SPStaticUtils.getString("USER_ID", "");
        // No stored USER_ID means nobody is signed in; then no token is requested and the chat
        // service is never connected.
        if (TextUtils.isEmpty(userID)) {
            return;
        }
        if (NetworkUtils.isConnected()) {
            // GET with method=rytoken and the stored user id; the request is tagged with this
            // activity.
            OkGo.<String>get("http://app.example/Api/Index?")
                    .tag(this)
                    .params("method", "rytoken")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                IMToken iMToken = gson.fromJson(response.body(), IMToken.class);
                                // iserror false means data holds the token; true shows the
                                // server's message instead. A malformed body or missing data
                                // throws and is caught, so only a stack trace results.
                                if (!iMToken.isIserror()) {
                                    connect(iMToken.getData().getToken());
                                } else {
                                    ToastUtils.showShort(iMToken.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Reached on an HTTP or network failure, not on a server-side error
                            // reported in the body.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    private void connect(String token) {
        // Connects only in the process whose name equals the package name, the app's main process;
        // any other process of the app skips the call.
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(getApplicationContext()))) {
            RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    // A rejected token triggers a new fetch and a new connect, with no limit on
                    // repeats.
                    getIMToken();
                }

                /**
                 * 连接融云成功
                 *
                 * @param userid 当前用户 id
                 */
                @Override
                public void onSuccess(String userid) {
                    KLog.json("连接融云成功");
                    // The provider returns null at once, so the SDK gets no info from it directly;
                    // getUser later pushes the profile with refreshUserInfoCache. The true flag
                    // asks the SDK to cache the info it receives.
                    RongIM.setUserInfoProvider(s -> {
                        getUser(s);
                        return null;
                    }, true);
                    // Loads the signed-in user's own profile right after connecting.
                    getUser(userid);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    KLog.json("连接融云失败");
                }


            });
        }
    }

    private void getUser(String userId) {
        // This POST with method=grzx serves both the own profile and every id the SDK asks the
        // provider about.
        OkGo.<String>post("https://app.example/Api/Index?")
                .tag(this)
                .params("method", "grzx")
                .params("UserID", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            KLog.d("Zuo",response.body());
                            Gson gson = new Gson();
                            UserInfo infoEntity = gson.fromJson(response.body(), UserInfo.class);
                            // Maps the profile's ID, Name and Img_Url into the SDK's UserInfo; any
                            // exception here, such as from missing data, is caught and only
                            // printed.
                            if (!infoEntity.isIserror()) {
                                RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(
                                        infoEntity.getData().getID(),
                                        infoEntity.getData().getName(),
                                        Uri.parse(infoEntity.getData().getImg_Url())));
                            } else {
                                ToastUtils.showShort(infoEntity.getMessage());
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; a finished activity left registered would still
        // receive FinishMainEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishMainEvent finishEvent) {
        finish();
    }
}
