/*
 * Shows a screen that fetches a share image address from the server and lets the user share that
 * image or save it to the phone. getSharePhoto posts the stored user ID and, on success, keeps the
 * returned address in shareUrl and calls share() to build mShareAction. A tap on the image asks
 * for the storage permission and opens the share board only if mShareAction exists, so tapping
 * before the fetch succeeds does nothing. Choosing a platform shares the image from shareUrl,
 * while the custom download button saves it under external storage and asks the media scanner to
 * index it. Every request is tagged with the activity and cancelled in onDestroy.
 */
package com.zb.jigong.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.socks.library.KLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.FragmentMyShareBinding;
import com.zb.jigong.entity.Share;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class ActivityMyShare extends BaseActivity {

    //变量
    private String shareUrl;
    /**
     * Null until a successful fetch calls share(), which is why the permission callback checks it
     * before opening the board.
     */
    private ShareAction mShareAction;
    /**
     * Created together with mShareAction and used as the result callback for each platform share
     * started from the board.
     */
    private CustomShareListener mShareListener;
    FragmentMyShareBinding binding;

    /**
     * Opens the screen with no extras, because everything it shows is fetched from the server.
     */
    public static void startAt(FragmentActivity activity) {
        Intent intent = new Intent(activity, ActivityMyShare.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_my_share);
        initView();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.toolbar.tvTitle.setText("推荐给他人");

        // The storage permission is requested on every tap; the board opens only from the granted
        // callback.
        binding.ivTuijian.setOnClickListener(v -> {
            getPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        });

        //网络获取图片数据
        getSharePhoto();
    }

    /**
     * If the permission is granted, the board opens when it is ready; if it is denied, a dialog
     * offers the app settings page.
     */
    private void getPermission(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(grantedPermissions -> {
                    // 分享面板在图片地址获取成功后才创建
                    if (mShareAction != null) {
                        mShareAction.open();
                    }
                })
                .onDenied(deniedPermissions -> {
                    showSettingDialog(this, deniedPermissions);
                })
                .start();
    }


    /**
     * Called only from the fetch callback, after shareUrl is set. It offers three platforms plus
     * one custom button whose keyword "下载本地" the board listener matches later. Each call replaces
     * the previous listener and board.
     */
    private void share() {

        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .addButton("下载本地", "下载本地", "umeng_xiazai", "umeng_xiazai")
                .setShareboardclickCallback(shareBoardlistener);
    }

    /**
     * Decides what a board tap does; the share itself is started here rather than by the board.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

            // The SDK passes a null platform for custom buttons, so such taps are told apart by
            // the keyword given to addButton.
            if (share_media == null) {

                if (snsPlatform.mKeyword.equals("下载本地")) {
                    download();
                }


            } else {
                // Loads the image from the remote address in shareUrl, scaled down on compression,
                // and sends it to the chosen platform.
                UMImage image = new UMImage(ActivityMyShare.this, shareUrl);
                image.compressStyle = UMImage.CompressStyle.SCALE;
                new ShareAction(ActivityMyShare.this).withMedia(image)
                        .setPlatform(share_media)
                        .setCallback(mShareListener)
                        .share();
            }

        }
    };

    /**
     * 保存图片
     */
    private void download() {

        // The timestamp names the saved file and is used again in onSuccess to rebuild the same
        // path. Both paths must stay identical or the scanner is pointed at a missing file.
        final long id = System.currentTimeMillis();

        // Downloads straight into a folder under external storage; the tag lets onDestroy cancel
        // the download.
        OkGo.<File>get(shareUrl)
                .tag(this)
                .execute(new FileCallback(Environment.getExternalStorageDirectory()
                        .getPath() +
                        "/集工网", id + ".png") {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        ToastUtils.showShort("下载成功");

                        // Broadcasting a scan request for the new file makes it show up in the
                        // gallery without waiting for a full media rescan.
                        File file = new File(Environment.getExternalStorageDirectory()
                                .getPath() +
                                "/集工网/" + id + ".png");
                        Intent intent = new Intent((Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));
                        intent.setData(Uri.fromFile(file));

                        sendBroadcast(intent);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        ToastUtils.showShort("下载出错");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                    }

                });

    }

    /**
     * 获取图片
     */
    private void getSharePhoto() {
        // With no connection, only a toast is shown, and shareUrl and mShareAction stay null.
        if (NetworkUtils.isConnected()) {

            // Asks for the share image of the user whose ID is kept in shared preferences.
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "GetLockQRCode")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {

                                KLog.d("Dev", response.body());
                                Gson gson = new Gson();
                                // When iserror is false, data holds the image address. A parse
                                // exception is only printed, which leaves the board unbuilt.
                                Share share = gson.fromJson(response.body(), Share.class);
                                if (!share.isIserror()) {
                                    shareUrl = share.getData();
                                    share();
                                } else {
                                    ToastUtils.showShort(share.getMessage());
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
        // Cancelling by tag keeps pending callbacks from touching the activity after it is
        // destroyed.
        OkGo.getInstance().cancelTag(this);
    }


    /**
     * Static and holding only a weak reference, so a share still in progress does not keep the
     * destroyed activity in memory.
     */
    static private class CustomShareListener implements UMShareListener {
        private WeakReference<ActivityMyShare> mActivity;

        private CustomShareListener(ActivityMyShare activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success is toasted for every platform except the excluded ones, which get no
            // message.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Uses the same exclusions as onResult, so failures on those platforms stay silent
            // too.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Unlike success and failure, a cancel is toasted for every platform.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void showSettingDialog(Context context, List<String> permissions) {
        // Lists each denied permission by its readable name, one per line, under the fixed
        // explanation.
        String message = "获取权限失败，可到设置页重新授权\n"
                + TextUtils.join("\n", Permission.transformText(context, permissions));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("授权申请")
                .setMessage(message)
                .setPositiveButton("设置", (dialog, which) -> {
                    // Opens the app's permission settings; the empty comeback callback means
                    // returning does not retry the share.
                    setPermission();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .show();
    }

    private void setPermission() {
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(() -> {
                })
                .start();
    }
}
