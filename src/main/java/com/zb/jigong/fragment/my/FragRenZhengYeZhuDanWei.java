/*
 * A form for an owner unit that collects four text fields and one licence image chosen with
 * PictureSelector, then posts them as one request. choosePhoto opens the gallery for
 * CHOOSE_REQUEST. onActivityResult stores the first selected path in yingyePath and previews it,
 * and tijiao refuses to send while that path is empty. The loading dialog opens before the
 * connectivity check and is closed on every outcome. On success the screen is left through the
 * activity's onBackPressed.
 */
package com.zb.jigong.fragment.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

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
import com.zb.jigong.databinding.FragmentRenzhengYezhudanweiBinding;
import com.zb.jigong.entity.DataBase;

import java.io.File;
import java.util.List;
import java.util.Objects;

import static android.app.Activity.RESULT_OK;

/**
 * Owner-unit (业主单位) verification form: unit name, contact name, phone, unified code and one
 * business-licence image, sent to identification1 as the other company forms are.
 */
public class FragRenZhengYeZhuDanWei extends BaseFragment {

    private FragmentRenzhengYezhudanweiBinding binding;

    /**
     * An empty value means no licence has been picked; tijiao tests exactly this.
     */
    private String yingyePath = "";

    /** The id is not used, as in the sibling forms. */
    static FragRenZhengYeZhuDanWei newInstance(String id) {
        return new FragRenZhengYeZhuDanWei();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renzheng_yezhudanwei, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("实名认证");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.ivYingye.setOnClickListener(v -> choosePhoto());
        binding.tvTijiao.setOnClickListener(v -> tijiao());
    }

    @SuppressLint("CheckResult")
    private void choosePhoto() {
        // Single selection, camera allowed, with compression on. glideOverride sets the thumbnail
        // size in the picker grid.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(100)
                .glideOverride(160, 160)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK, so any previously chosen image
        // and path are kept.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection also leaves the previous path untouched; only the first item is
            // ever used.
            if (!selectList.isEmpty()) {
                yingyePath = selectList.get(0).getPath();
                Glide.with(this).load(yingyePath).apply(new RequestOptions().error(R.drawable.no_banner)).into(binding.ivYingye);
            }
        }
    }

    private void tijiao() {
        String danweimingcheng = binding.etDanweimingcheng.getText().toString().trim();
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String tongyidaima = binding.etTongyidaima.getText().toString().trim();

        // The checks stop at the first empty field, so the toasts come in this order: unit name,
        // contact name, phone, code, licence.
        if (TextUtils.isEmpty(danweimingcheng)) {
            ToastUtils.showShort("填写单位名称");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("填写姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("填写电话");
            return;
        }
        if (TextUtils.isEmpty(tongyidaima)) {
            ToastUtils.showShort("填写统一代码");
            return;
        }
        if (TextUtils.isEmpty(yingyePath)) {
            ToastUtils.showShort("请上传营业执照");
            return;
        }
        // Shown before the network check, which is why the offline branch below must dismiss it
        // too.
        showLoading("发布中...");
        if (NetworkUtils.isConnected()) {
            // Sent as POST because a File parameter is attached, which OkGo sends as a multipart
            // form. IDNumber, Performance and Scope go empty for this unit type.
            OkGo.<String>post("https://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "identification1")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("Name", name)
                    .params("Phone", phone)
                    .params("CompanyName", danweimingcheng)
                    .params("IDNumber", "")
                    .params("Performance", "")
                    .params("Scope", "")
                    .params("Unicode", tongyidaima)
                    .params("yyzz", new File(yingyePath))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Dismissed first, so a parse failure below cannot leave the
                                // dialog open.
                                dismissLoading();
                                KLog.d(response.body());
                                DataBase dataBase = new Gson().fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    // If the fragment is detached, requireNonNull throws. The
                                    // catch below prints the exception, and the success toast is
                                    // skipped.
                                    Objects.requireNonNull(getActivity()).onBackPressed();
                                    ToastUtils.showShort("发布成功,等待审核");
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
}
