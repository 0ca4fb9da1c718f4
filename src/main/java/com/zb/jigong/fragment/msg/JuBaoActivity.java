/*
 * Report screen: the user types a reason, may attach up to four images and submits everything in
 * one multipart post. The add-picture listener opens PictureSelector, and its result comes back in
 * onActivityResult, which replaces selectList and refreshes the grid. fabu checks that a reason
 * was entered, shows a loading indicator, attaches each compressed image as file0, file1 and so
 * on, and posts the report. On success it hides the keyboard and shows a dialog whose buttons both
 * close the screen. selectList is the state shared by the picker, the preview and the upload.
 */
package com.zb.jigong.fragment.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.GridImageAdapter;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.FragmentJubaoBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JuBaoActivity extends BaseActivity {
    FragmentJubaoBinding binding;

    private GridImageAdapter adapter;
    /**
     * Shared by the grid adapter, the picker (through selectionMedia, which keeps earlier picks
     * selected), the preview and the upload. onActivityResult reassigns it, so the adapter must
     * then be given the new list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public static void startAt(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, JuBaoActivity.class);
        fragmentActivity.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_jubao);
        initView();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("举报");
        binding.toolbar.ivBack.setOnClickListener(v -> finish());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // The span count of 4 matches the grid's four columns.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, 22, true);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(itemDecoration);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // The limit of 4 matches maxSelectNum in the picker setup.
        adapter.setSelectMax(4);
        binding.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener((position, v) -> {
            // Preview runs only when images exist. position indexes into selectList.
            if (selectList.size() > 0) {
                PictureSelector.create(JuBaoActivity.this).externalPicturePreview(position, selectList);
            }
        });

        //发布
        binding.btnFabu.setOnClickListener(v -> {
            fabu();
        });
    }

    /**
     * Allows images only, 1 to 4 of them, with the camera allowed. Compression is switched on
     * because fabu uploads getCompressPath. The result returns to onActivityResult under
     * CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> PictureSelector.create(JuBaoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(4)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .minimumCompressSize(100)
                    .glideOverride(160, 160)
                    .selectionMedia(selectList)
                    .forResult(PictureConfig.CHOOSE_REQUEST);


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled. A cancelled picker keeps the previous
        // selection.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList.clear();
            selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                KLog.json("图片---->", media.getPath());
            }
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    private void fabu() {
        String neirong = binding.etNeirong.getText().toString().trim();
        // An empty or whitespace-only reason stops here, before the loading indicator or any
        // network call.
        if (TextUtils.isEmpty(neirong)) {
            ToastUtils.showShort("填写举报原因");
            return;
        }
        // Shown before the connectivity check, so both the success path and the offline path must
        // dismiss it.
        showLoading("上传中...");
        if (NetworkUtils.isConnected()) {
            PostRequest request = OkGo.post("https://server.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddJuBao")
                    .params("uid", SPStaticUtils.getString("USER_ID"))
                    .params("NeiRong",neirong);

            // Each image becomes a numbered field. Three images are sent as file0, file1 and
            // file2. An empty selection sends only the text fields.
            for (int i = 0; i < selectList.size(); i++) {
                request.params("file" + i, new File(selectList.get(i).getCompressPath()));
            }

            request.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Dismissed first, so the indicator closes even if parsing below
                                // throws.
                                dismissLoading();
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                DataBase fb = gson.fromJson(response.body(), DataBase.class);
                                if (!fb.isIserror()) {
                                    //关闭键盘
                                    final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    // The keyboard is hidden before the confirmation dialog
                                    // appears.
                                    imm.hideSoftInputFromWindow(binding.etNeirong.getWindowToken(), 0);
                                    // Both buttons finish the activity, because the report has
                                    // already been accepted.
                                    new MaterialDialog.Builder(JuBaoActivity.this)
                                            .content("您的举报已成功受理，待工作人员审核后处理")
                                            .positiveText("确定")
                                            .negativeText("取消")
                                            .onNegative((dialog, which) -> {
                                                finish();
                                            })
                                            .onPositive((dialog, which) -> {
                                                finish();
                                            })
                                            .show();
                                } else {
                                    ToastUtils.showShort(fb.getMessage());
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
            // Offline: nothing is sent, and the indicator shown above is dismissed.
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }
    }
}
