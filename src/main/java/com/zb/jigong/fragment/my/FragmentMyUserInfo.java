/*
 * Shows and edits the signed-in user's profile, keyed by the USER_ID stored in SPStaticUtils.
 * getUserInfo fetches the profile, fills the name, sex, phone and avatar rows, and caches those
 * values back into SPStaticUtils. Tapping the name or sex row opens a dialog whose choice goes to
 * changeNickName or changeSex. Tapping the avatar opens the picker, whose result reaches
 * onActivityResult and then changePhoto. Each edit updates the screen right away, and a successful
 * reply calls getUserInfo again so the rows and cached values match what the server stored.
 * Tapping the phone row opens FragmentMyChangePhone instead of editing in place.
 */
package com.zb.jigong.fragment.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentMyUserinfoBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentMyUserInfo extends BaseFragment {

    /**
     * Assigned in onCreateView; every network callback writes to the views through it.
     */
    FragmentMyUserinfoBinding binding;
    /**
     * Passed to the picker as its preselected media and replaced by each picker result, so
     * reopening the gallery shows the previous choice as selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Creates the fragment with an empty arguments bundle; this screen needs no input because the
     * user ID comes from SPStaticUtils.
     */
    public static FragmentMyUserInfo newInstance() {
        Bundle args = new Bundle();
        FragmentMyUserInfo fragment = new FragmentMyUserInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_my_userinfo, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Every listener is registered before getUserInfo starts, so rows are tappable while the first
     * load is still in flight.
     */
    private void initView() {
        binding.toolbar.tvTitle.setText("个人信息");
        binding.toolbar.ivBack.setOnClickListener(view->{ pop(); });
        // Trimming is used only for the emptiness check: an input of " Tom " is sent and displayed
        // as " Tom ", while an all-space input is ignored and no request is made.
        binding.tvName.setOnClickListener(view->{
            new MaterialDialog.Builder(getActivity())
                    .title("修改昵称")
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .negativeText("取消")
                    .input("", null, (dialog, input) -> {
                        if (!TextUtils.isEmpty(input.toString().trim())){
                            changeNickName(input.toString());
                            // The row shows the typed name before the server answers; on success
                            // getUserInfo overwrites it with the stored value, and on a server
                            // error the typed value stays on screen.
                            binding.tvName.setRightString(input.toString());
                        }
                    })
                    .positiveText("确定").show();
        });
        // The chosen item's text from R.array.itemssex is sent verbatim as the Sex value, and the
        // item index is not used.
        binding.tvXingbie.setOnClickListener(view->{
            new MaterialDialog.Builder(getActivity())
                    .title("性别")
                    .negativeText("取消")
                    .items(R.array.itemssex)
                    .itemsCallback((dialog, view1, which, text) -> {
                        changeSex(text.toString());
                        // Like the name row, this updates the display optimistically before
                        // changeSex gets a reply.
                        binding.tvXingbie.setRightString(text.toString());
                    })
                    .show();
        });
        binding.tvPhone.setOnClickListener(view->{
            start(FragmentMyChangePhone.newInstance());
        });
        // Opens the gallery in single-image mode with a camera entry and compression enabled; the
        // result comes back through onActivityResult under CHOOSE_REQUEST.
        binding.iv.setOnClickListener(view->{
            //相册
            PictureSelector.create(FragmentMyUserInfo.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .minimumCompressSize(100)
                    .glideOverride(160, 160)
                    .selectionMedia(selectList)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        // Runs on every onCreateView, so returning to this screen reloads the profile from the
        // server.
        getUserInfo();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through with no action and no upload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                RequestOptions cropOptions = new RequestOptions()
                        .placeholder(R.drawable.place_holder);

                // Only the first selected item is uploaded, which matches the single-selection
                // mode set on the picker.
                if (!TextUtils.isEmpty(selectList.get(0).getPath()))
                    changePhoto(selectList.get(0).getPath());
            }
        }
    }

    /**
     * Uploads the image at the given path; passing a File to params makes OkGo send a multipart
     * request.
     */
    private void changePhoto(String path) {
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShort("网络开小差了...");
        }else {

            OkGo.<String>post("http://server.example/Api/Index?")
                    .tag(this)
                    .params("method", "UserTx")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("file", new File(path))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("DevLog",response.body());
                                Gson gson = new Gson();
                                // The reply is parsed as UserInfo, but only its error flag and
                                // message are checked; the avatar is redrawn by the getUserInfo
                                // call that follows.
                                UserInfo userInfo = gson.fromJson(response.body(), UserInfo.class);
                                if (!userInfo.isIserror()) {
                                    getUserInfo();
                                } else {
                                    ToastUtils.showShort(userInfo.getMessage());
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
    }

    /**
     * Called once from initView and again after each successful edit, so it is the single place
     * where the rows and the cached profile keys are written.
     */
    private void getUserInfo(){
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShort("网络开小差了...");
        }else {

            OkGo.<String>post("https://server.example/Api/Index?")
                    .tag(this)
                    .params("method", "grzx")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("DevLog",response.body());
                                Gson gson = new Gson();
                                UserInfo userInfo = gson.fromJson(response.body(), UserInfo.class);
                                if (!userInfo.isIserror()) {
                                    binding.tvName.setRightString(userInfo.getData().getName());
                                    binding.tvXingbie.setRightString(userInfo.getData().getSex());
                                    binding.tvPhone.setRightString(userInfo.getData().getPhone());
                                    RequestOptions cropOptions = new RequestOptions()
                                            .placeholder(R.drawable.place_holder);
                                    // The placeholder shows while the avatar loads; no error image
                                    // is set, so a failed load leaves the placeholder.
                                    Glide.with(getActivity())
                                            .load(userInfo.getData().getImg_Url())
                                            .apply(cropOptions)
                                            .into(binding.iv);

                                    // These cache keys are written only when the server reports no
                                    // error, so a failed or unparseable reply leaves the previous
                                    // cached values in place.
                                    SPStaticUtils.put("USER_NAME",userInfo.getData().getName());
                                    SPStaticUtils.put("USER_PHONE",userInfo.getData().getPhone());
                                    SPStaticUtils.put("USER_SEX",userInfo.getData().getSex());
                                    SPStaticUtils.put("USER_IMG_URL",userInfo.getData().getImg_Url());


                                } else {
                                    ToastUtils.showShort(userInfo.getMessage());
                                }
                            } catch (Exception e) {
                                // A malformed reply or a missing data object ends here, leaving
                                // the rows and the cached keys unchanged.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");


                        }
                    });
        }
    }

    /**
     * Sends the new name; the reply is parsed as DataBase, which this code uses only for its error
     * flag and message.
     */
    private void changeNickName(String name) {
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShort("网络开小差了...");
        }else {

            OkGo.<String>post("http://server.example/Api/Index?")
                    .tag(this)
                    .params("method", "UpdateName")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Name", name)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("DevLog",response.body());
                                Gson gson = new Gson();
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    // Reloads the profile instead of trusting the optimistic row
                                    // text, so the row ends up with whatever the server saved.
                                    getUserInfo();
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

                        }
                    });
        }
    }

    /**
     * Same request and refresh flow as changeNickName, but sends the Sex parameter to the
     * UpdateSex method.
     */
    private void changeSex(String sex) {
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShort("网络开小差了...");
        }else {

            OkGo.<String>post("http://server.example/Api/Index?")
                    .tag(this)
                    .params("method", "UpdateSex")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Sex", sex)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("DevLog",response.body());
                                Gson gson = new Gson();
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    getUserInfo();
                                } else {
                                    ToastUtils.showShort(dataBase.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // A failed request leaves the optimistically set sex row unchanged, so
                            // the screen can differ from the server until the next getUserInfo.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        }
    }
}
