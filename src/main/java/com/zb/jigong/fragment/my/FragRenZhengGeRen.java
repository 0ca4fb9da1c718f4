/*
 * Shows a real-name verification form for an individual worker: name, phone, ID number, one trade
 * chosen from a server-supplied list, and front and back ID photos. initView wires the handlers
 * and requests the trade list, whose parallel id and name arrays feed the picker dialog. The
 * isZheng flag, set by whichever photo was tapped, tells onActivityResult whether the picture
 * fills the front or the back slot. Submitting validates every field, posts a multipart request
 * with the team and qualification fields sent empty, and goes back on success.
 */
package com.zb.jigong.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zb.jigong.databinding.FragmentRenzhengGerenBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.GongZhongList;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import static android.app.Activity.RESULT_OK;

/**
 * 实名认证，个人
 */
public class FragRenZhengGeRen extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the id and onCreate reads it back.
     */
    private static final String ARG_ID = "ARG_ID";
    private String mId;

    private FragmentRenzhengGerenBinding binding;

    /**
     * True when the front ID image was tapped last, false for the back; read when the gallery
     * result returns.
     */
    private boolean isZheng;

    private List<LocalMedia> selectList;
    private String zhengPath;
    private String fanPath;
    private List<GongZhongList.DataBean> gongzhongData;
    /**
     * Parallel id and name arrays built from the trade list response. Both stay null until a
     * non-empty list arrives, which keeps the picker inert until then.
     */
    private int[] gongzhongIdList;
    private String[] gongzhongNameList;
    /**
     * Chosen trade id. -1 means none has been picked yet, and tijiao blocks submission on that
     * value.
     */
    private int mGongZhongId = -1;

    /**
     * Packs the id into the arguments bundle, which the framework keeps across fragment
     * recreation; onCreate unpacks it into mId.
     */
    static FragRenZhengGeRen newInstance(String mId) {
        FragRenZhengGeRen fragment = new FragRenZhengGeRen();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, mId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getString(ARG_ID);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renzheng_geren, container, false);

        initView();

        return binding.getRoot();
    }

    /**
     * Wires the trade picker, both photo slots and submit, then starts the trade-list request,
     * which completes asynchronously.
     */
    private void initView() {
        binding.toolbar.tvTitle.setText("实名认证");


        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.tvGongzhong.setOnClickListener(v -> gongzhongDialog());
        binding.ivZhengmian.setOnClickListener(v -> {
            isZheng = true;
            choosePhoto();

        });

        binding.ivFanmian.setOnClickListener(v -> {
            isZheng = false;
            choosePhoto();

        });
        binding.tvTijiao.setOnClickListener(v -> tijiao());


        getGongZhong();


    }

    /**
     * Opens a single-image gallery with a camera option; the pick returns to onActivityResult
     * under CHOOSE_REQUEST.
     */
    private void choosePhoto() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 图片大于多少kb才压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous path and preview.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        KLog.d(selectList.get(i).getPath());

                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.no_banner);

                        // Both branches read entry 0 of the result; only the flag decides which
                        // slot it fills.
                        if (isZheng) {
                            zhengPath = selectList.get(0).getPath();
                            // Glide.with(this) ties the load to this fragment's lifecycle.
                            Glide.with(this)
                                    .load(selectList.get(0).getPath())
                                    .apply(options)
                                    .into(binding.ivZhengmian);
                        } else {
                            fanPath = selectList.get(0).getPath();

                            Glide.with(this)
                                    .load(selectList.get(0).getPath())
                                    .apply(options)
                                    .into(binding.ivFanmian);
                        }

                    }
                    break;

            }
        }
    }

    private void gongzhongDialog() {

        // Before the trade list has loaded, tapping the trade field does nothing.
        if (gongzhongIdList != null && gongzhongIdList.length > 0) {

            new MaterialDialog.Builder(getActivity())
                    .title("选择工种")
                    .negativeText("取消")
                    .items(gongzhongNameList)
                    .itemsIds(gongzhongIdList)
                    .itemsCallback((dialog, itemView, which, text) -> {
                        binding.tvGongzhong.setText(text);

                        // 条目视图的 id 即 itemsIds 中对应的工种 id
                        mGongZhongId = itemView.getId();
                    })
                    .show();
        }
    }

    private void getGongZhong() {

        // Offline, only a toast appears and the picker stays inert.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://server.example/Api/Index?")
                    .tag(this)
                    .params("method", "Profession")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());

                                Gson gson = new Gson();
                                GongZhongList bean = gson.fromJson(response.body(), GongZhongList.class);


                                // On a reported error, the server message is toasted and the
                                // arrays are left as they were.
                                if (!bean.isIserror()) {


                                    gongzhongData = bean.getData();
                                    // An empty list leaves the arrays as they were. Example:
                                    // entries with IDs 3 and 7 give ids {3, 7} and their names in
                                    // the same order.
                                    if (gongzhongData.size() > 0) {

                                        gongzhongIdList = new int[gongzhongData.size()];
                                        gongzhongNameList = new String[gongzhongData.size()];

                                        for (int i = 0; i < gongzhongData.size(); i++) {
                                            gongzhongIdList[i] = gongzhongData.get(i).getID();
                                            gongzhongNameList[i] = gongzhongData.get(i).getName();


                                        }

                                    }

                                } else {
                                    ToastUtils.showShort(bean.getMessage());
                                }

                            } catch (Exception e) {
                                // A parse failure or a null parse result is only logged; the user
                                // sees nothing.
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
     * Validates in the order name, phone, ID number, trade, front photo, back photo. The first
     * failure toasts and returns before the loading dialog appears.
     */
    private void tijiao() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String shenfenzheng = binding.etShenfenzheng.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("填写姓名");

            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("填写电话");

            return;
        }

        if (TextUtils.isEmpty(shenfenzheng)) {
            ToastUtils.showShort("填写身份证号");

            return;
        }

        if (mGongZhongId == -1) {
            ToastUtils.showShort("选择工种");

            return;
        }

        if (TextUtils.isEmpty(zhengPath)) {
            ToastUtils.showShort("请上传身份证正面");


            return;
        }

        if (TextUtils.isEmpty(fanPath)) {
            ToastUtils.showShort("请上传身份证反面");


            return;
        }


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID", SPStaticUtils.getString("USER_ID"));
            jsonObject.put("Name", name);
            jsonObject.put("Phone", phone);
            jsonObject.put("Profession", mGongZhongId);
            jsonObject.put("IDNumber", shenfenzheng);
            jsonObject.put("Team", "");
            jsonObject.put("A_qualification", "");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The loading dialog is shown before the network check, so the offline branch dismisses it
        // too.
        showLoading("发布中...");
        if (NetworkUtils.isConnected()) {
            // Profession carries the picked trade id, the two ID photos go as files, and Team,
            // A_qualification and myfiles are sent as empty strings. The user id comes from
            // USER_ID in shared preferences.
            OkGo.<String>post("https://server.example/Api/Index?")
                    .tag(this)
                    .params("method", "identification")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("Name", name)
                    .params("Phone", phone)
                    .params("Profession", mGongZhongId)
                    .params("IDNumber", shenfenzheng)
                    .params("Team", "")
                    .params("A_qualification", "")
                    .params("zheng", new File(zhengPath))
                    .params("fan", new File(fanPath))
                    .params("myfiles", "")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {

                                // Dismissed first, so the dialog closes even if parsing then
                                // fails.
                                dismissLoading();

                                Gson gson = new Gson();

                                KLog.d(response.body());


                                DataBase bean = gson.fromJson(response.body(), DataBase.class);


                                if (!bean.isIserror()) {

                                    // requireNonNull throws if the fragment is already detached;
                                    // the catch below absorbs that, and the success toast is then
                                    // skipped.
                                    Objects.requireNonNull(getActivity()).onBackPressed();
                                    ToastUtils.showShort("发布成功,等待审核");


                                } else {

                                    ToastUtils.showShort(bean.getMessage());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // On a failed request, the error toast is shown and the loading dialog
                            // closed, so the form stays open for another try.
                            dismissLoading();

                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");

            dismissLoading();
        }
    }


}
