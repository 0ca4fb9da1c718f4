/*
 * Collects and submits a company's real-name verification: seven text fields plus three images (ID
 * card front, ID card back and a qualification document). Each image tile first records its slot
 * in ivType and then opens a single-image picker. onActivityResult reads ivType to decide which
 * path field and preview ImageView receive the chosen image. tijiao checks the fields and then the
 * paths in a fixed order, stopping at the first gap with a toast. It then posts everything as one
 * multipart request carrying the user ID from shared preferences, goes back on a non-error reply
 * and otherwise shows the server's message.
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
import com.zb.jigong.databinding.FragmentRenzhengJianzhugongsiBinding;
import com.zb.jigong.entity.DataBase;

import java.io.File;
import java.util.List;
import java.util.Objects;

import static android.app.Activity.RESULT_OK;

public class FragRenZhengJianZhuGongSi extends BaseFragment {


    /**
     * Bundle key under which newInstance stores the id and onCreate reads it back.
     */
    private static final String ARG_ID = "ARG_ID";
    /**
     * Holds the id passed to newInstance, restored from the fragment arguments in onCreate.
     */
    private String mId;
    private FragmentRenzhengJianzhugongsiBinding binding;
    /**
     * Result list from the most recent successful pick; it is replaced on every pick.
     */
    private List<LocalMedia> selectList;

    // 1: 身份证正面, 2: 身份证反面, 3: 资质
    private int ivType;
    /**
     * Each of these paths stays null until an image is picked for its slot, and a later pick for
     * the same slot overwrites it; tijiao refuses to submit while any of them is empty.
     */
    private String zizhiPath;
    private String zhengPath;
    private String fanPath;

    /**
     * Putting the id in the arguments Bundle rather than a field lets it survive the system
     * recreating the fragment.
     */
    static FragRenZhengJianZhuGongSi newInstance(String id) {
        FragRenZhengJianZhuGongSi fragment = new FragRenZhengJianZhuGongSi();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root itself;
        // initView must run after binding is assigned since every listener reaches views through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renzheng_jianzhugongsi, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("实名认证");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.tvTijiao.setOnClickListener(v -> tijiao());

        // ivType has to be set before choosePhoto, since the click handler and the result callback
        // share nothing else.
        binding.ivZhengmian.setOnClickListener(v -> {
            ivType = 1;
            choosePhoto();
        });
        binding.ivFanmian.setOnClickListener(v -> {
            ivType = 2;
            choosePhoto();
        });
        binding.ivZizhi.setOnClickListener(v -> {
            ivType = 3;
            choosePhoto();
        });
    }

    /**
     * 从相册选择图片或拍照
     */
    @SuppressLint("CheckResult")
    private void choosePhoto() {
        // Opens an image-only gallery with camera capture, single selection, no cropping and
        // compression enabled; the outcome comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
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
        // A cancelled pick or any other request code is ignored, so a slot that was already filled
        // keeps its earlier path and preview.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // In single-selection mode the list normally holds one entry, and the slot is filled
            // from its first element.
            for (int i = 0; i < selectList.size(); i++) {
                KLog.d(selectList.get(i).getPath());
                // If Glide cannot load the file, the no_banner drawable is shown, but the path has
                // already been stored and will still be submitted.
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.no_banner);
                // 1 fills zhengPath and ivZhengmian, 2 fills fanPath and ivFanmian, and 3 fills
                // zizhiPath and ivZizhi. Any other value, such as the initial 0, stores nothing.
                switch (ivType){
                    case 1:
                        zhengPath = selectList.get(0).getPath();
                        Glide.with(getActivity()).load(selectList.get(0).getPath()).apply(options).into(binding.ivZhengmian);
                        break;
                    case 2:
                        fanPath = selectList.get(0).getPath();
                        Glide.with(getActivity()).load(selectList.get(0).getPath()).apply(options).into(binding.ivFanmian);
                        break;
                    case 3:
                        zizhiPath = selectList.get(0).getPath();
                        Glide.with(getActivity()).load(selectList.get(0).getPath()).apply(options).into(binding.ivZizhi);
                        break;
                }

            }
        }
    }

    /**
     * Reads the trimmed text fields, validates them and the three image paths, then uploads; a
     * field holding only spaces counts as empty after trim.
     */
    private void tijiao() {
        String gongsimingcheng = binding.etGongsimingcheng.getText().toString().trim();
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String tongyidaima = binding.etTongyidaima.getText().toString().trim();
        String yingyefanwei = binding.etYingyefanwei.getText().toString().trim();
        String zhuyaoyeji = binding.etZhuyaoyeji.getText().toString().trim();
        String shenfenzhenghao = binding.etShenfenzheng.getText().toString().trim();


        // Only the first missing item is reported: with both the company name and the phone empty,
        // the user sees just the company-name toast.
        if (TextUtils.isEmpty(gongsimingcheng)) {
            ToastUtils.showShort("填写公司名称");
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
        if (TextUtils.isEmpty(yingyefanwei)) {
            ToastUtils.showShort("填写营业范围");
            return;
        }
        if (TextUtils.isEmpty(zhuyaoyeji)) {
            ToastUtils.showShort("填写主要业绩");
            return;
        }
        if (TextUtils.isEmpty(shenfenzhenghao)) {
            ToastUtils.showShort("填写身份证号");
            return;
        }
        // Images are checked only after every text field passes, in the order qualification, ID
        // front, then ID back.
        if (TextUtils.isEmpty(zizhiPath)) {
            ToastUtils.showShort("请上传资质 ");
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
        // The loading dialog is shown before the connectivity check, so both the offline branch
        // and both callbacks must dismiss it.
        showLoading("发布中...");
        if (NetworkUtils.isConnected()) {
            // Tagging the request with this fragment lets OkGo cancel it by tag. The three images
            // go as file parts named zheng, fan and myfiles alongside the text parameters.
            OkGo.<String>post("https://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "identification1")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("Name", name)
                    .params("Phone", phone)
                    .params("CompanyName", gongsimingcheng)
                    .params("IDNumber",shenfenzhenghao)
                    .params("Performance",zhuyaoyeji)
                    .params("Scope",yingyefanwei)
                    .params("Unicode", tongyidaima)
                    .params("zheng", new File(zhengPath))
                    .params("fan", new File(fanPath))
                    .params("myfiles",new File(zizhiPath))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // dismissLoading runs first so the dialog closes even when parsing
                            // fails; a body that Gson cannot parse throws, is printed and caught,
                            // and leaves the user on the form with no toast.
                            try {
                                dismissLoading();
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                // A false iserror means the submission was accepted, so the host
                                // activity goes back and a "submitted, awaiting review" toast
                                // follows.
                                if (!dataBase.isIserror()) {
                                    Objects.requireNonNull(getActivity()).onBackPressed();
                                    ToastUtils.showShort("发布成功,等待审核");
                                }else {
                                    ToastUtils.showShort(dataBase.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Transport or HTTP failures end up here with a generic server-error
                            // toast.
                            ToastUtils.showShort("服务器异常");
                            dismissLoading();
                        }
                    });
        } else {
            // With no connection nothing is sent, and the dialog shown above is closed.
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }
    }
}
