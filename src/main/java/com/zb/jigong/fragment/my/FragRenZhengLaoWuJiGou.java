/*
 * Collects a labour agency's verification: a name, a phone number and one business-licence image.
 * Tapping the image tile opens a single-image picker, and onActivityResult stores the chosen path
 * in yingyePath and previews it. tijiao validates the name, the phone and the path in that order,
 * then posts to the same method as the company form. The company-specific text fields are sent
 * empty and the licence goes as a file part named yyzz. A non-error reply goes back through the
 * host activity; otherwise the server's message is shown.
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
import com.zb.jigong.databinding.FragmentRenzhengLaowujigouBinding;
import com.zb.jigong.entity.DataBase;

import java.io.File;
import java.util.List;
import java.util.Objects;

import static android.app.Activity.RESULT_OK;

public class FragRenZhengLaoWuJiGou extends BaseFragment {

    /**
     * Bundle key linking newInstance to onCreate.
     */
    private static final String ARG_ID = "ARG_ID";
    private String mId;

    private FragmentRenzhengLaowujigouBinding binding;
    /**
     * Result list from the latest successful pick.
     */
    private List<LocalMedia> selectList;


    /**
     * Starts as an empty string rather than null; either way TextUtils.isEmpty in tijiao blocks
     * submission until an image has been picked, and each later pick replaces it.
     */
    private String yingyePath = "";

    /**
     * The id travels in the arguments Bundle so it survives fragment recreation.
     */
    static FragRenZhengLaoWuJiGou newInstance(String id) {
        FragRenZhengLaoWuJiGou fragment = new FragRenZhengLaoWuJiGou();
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
        // The binding must exist before initView, which wires every listener through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renzheng_laowujigou, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("实名认证");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        // There is only one image slot, so unlike the company form no type flag is needed to route
        // the result.
        binding.ivYingye.setOnClickListener(v -> choosePhoto());

        binding.tvTijiao.setOnClickListener(v -> tijiao());
    }


    @SuppressLint("CheckResult")
    private void choosePhoto() {
        // Single-image gallery with camera allowed, no crop and compression on; the result returns
        // to onActivityResult under PictureConfig.CHOOSE_REQUEST.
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
        // Cancelled picks and other request codes are ignored, leaving any earlier licence image
        // in place.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                KLog.d(selectList.get(i).getPath());
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.no_banner);
                // The stored path comes from the first element of the result.
                yingyePath = selectList.get(0).getPath();
                // Glide is bound to this fragment, so the load follows the fragment's lifecycle;
                // on failure the no_banner drawable is shown, but the stored path remains.
                Glide.with(this).load(selectList.get(0).getPath()).apply(options).into(binding.ivYingye);

            }
        }
    }

    /**
     * Validation stops at the first missing item, so with an empty name the user sees only the
     * name toast, even if the phone and image are also missing.
     */
    private void tijiao() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("填写姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("填写电话");
            return;
        }
        if (TextUtils.isEmpty(yingyePath)) {
            ToastUtils.showShort("请上传营业执照");
            return;
        }
        // The dialog is shown before the connectivity check, so every exit below has to dismiss
        // it.
        showLoading("发布中...");
        if (NetworkUtils.isConnected()) {
            // The request uses the same method name as the company form, sending CompanyName,
            // IDNumber, Performance, Scope and Unicode as empty strings alongside the name, the
            // phone and the licence file.
            OkGo.<String>post("https://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "identification1")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("Name", name)
                    .params("Phone", phone)
                    .params("CompanyName","")
                    .params("IDNumber", "")
                    .params("Performance", "")
                    .params("Scope", "")
                    .params("Unicode", "")
                    .params("yyzz",new File(yingyePath))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Dismissing first keeps the dialog from staying open if parsing
                                // throws; a parse failure is only printed and caught, with no
                                // toast.
                                dismissLoading();
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                // A false iserror counts as success: the screen goes back through
                                // the host activity, then a toast says the submission awaits
                                // review.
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
                            // Network or HTTP failure gives a generic server-error toast.
                            ToastUtils.showShort("服务器异常");
                            dismissLoading();
                        }
                    });
        } else {
            // When offline, nothing is sent and the dialog is closed at once.
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }
    }

}
