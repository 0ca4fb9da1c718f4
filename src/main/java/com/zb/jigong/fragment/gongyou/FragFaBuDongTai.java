/*
 * Lets the user write a text post, attach up to nine pictures and send them to the server.
 * initView builds a five-column picture grid whose add tile opens the gallery picker. The pick
 * comes back in onActivityResult and replaces selectList, which the grid, the preview and the
 * upload all read. fabu checks the text, shows a loading indicator and, if the network is
 * connected, posts an AddGyq request with the text, the stored USER_ID and one file per picture.
 * Every path that shows the indicator also dismisses it.
 */
package com.zb.jigong.fragment.gongyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentFabuDongtaiBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.event.EventRefreshGyq;
import com.zb.jigong.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 发布动态
 */

public class FragFaBuDongTai extends BaseFragment {
    FragmentFabuDongtaiBinding binding;
    private GridImageAdapter adapter;

    /**
     * Pictures picked so far. The list is handed back to the picker so earlier picks appear
     * already selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    public static FragFaBuDongTai newInstance() {
        return new FragFaBuDongTai();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu_dongtai, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("发布动态");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(5, 22, true);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(itemDecoration);
        adapter = new GridImageAdapter(getActivity(), onAddPicClickListener);

        // The grid holds this list object, so when onActivityResult assigns a new list it must
        // call setList again, or the grid keeps showing the old one.
        adapter.setList(selectList);
        // Nine matches maxSelectNum in the picker below.
        adapter.setSelectMax(9);
        binding.recycler.setAdapter(adapter);
        // Preview is skipped while nothing is picked; position indexes selectList.
        adapter.setOnItemClickListener((position, view) -> {
            if (selectList.size() > 0) {
                PictureSelector.create(getActivity()).externalPicturePreview(position, selectList);
            }
        });

        binding.btnFabu.setOnClickListener(view -> {
            fabu();
        });

    }

    /**
     * Picks up to nine images, with the camera allowed, no crop and compression on. Because the
     * picker is created from this fragment, its result arrives in onActivityResult under
     * CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        PictureSelector.create(FragFaBuDongTai.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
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
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The result replaces the whole list, so pictures deselected in the picker drop out
            // instead of being merged with earlier picks.
            selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                KLog.json("图片---->", media.getPath());
            }
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    private void fabu() {
        String content = binding.etNeirong.getText().toString().trim();
        // Text is required even when pictures are attached; input of only spaces counts as empty
        // after trim.
        if (TextUtils.isEmpty(content)){
            ToastUtils.showShort("填写这一刻的想法");
            return;
        }
        // Shown before the network check, so the offline branch must dismiss it too.
        showLoading("发布中...");
        if (NetworkUtils.isConnected()) {
            PostRequest<String> request = OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddGyq")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Type", "1")
                    .params("neirong",content);

            // Each picture becomes a parameter named file plus its index, so three pictures are
            // sent as file0, file1 and file2. With no pictures, only the text fields go.
            for (int i = 0; i < selectList.size(); i++) {
                // Reads the compressed path, which relies on compress(true) in the picker setup.
                File file = new File(selectList.get(i).getCompressPath());
                request.params("file"+i,file);
            }

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Dismissed before parsing, so the indicator goes away even if the lines
                        // below throw.
                        dismissLoading();
                        Gson gson = new Gson();
                        KLog.d(response.body());
                        DataBase base = gson.fromJson(response.body(), DataBase.class);
                        if (!base.isIserror()){
                            // Only a reply with iserror false pops the fragment, toggles the
                            // keyboard and posts EventRefreshGyq on EventBus. Otherwise the user
                            // stays on this screen and sees the server's message.
                            pop();
                            //隐藏软键盘
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                            //通知刷新
                            EventBus.getDefault().post(new EventRefreshGyq());
                        }else {
                            ToastUtils.showShort(base.getMessage());
                        }
                    } catch (Exception e) {
                        // Parse failures are only printed, leaving the user on this screen with no
                        // message.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                    dismissLoading();
                }
            });
        }else {
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }
    }


}
