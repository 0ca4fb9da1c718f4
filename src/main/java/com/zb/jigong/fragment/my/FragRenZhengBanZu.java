/*
 * Shows a team real-name certification form that collects a name, phone, team size, ID number, a
 * trade and photos of both sides of an ID card, then uploads them. getGongZhong loads the trades
 * into index-aligned name and ID arrays, and gongzhongDialog uses these to set mGongZhongId. The
 * front and back photo taps set isZheng before opening the picker, and onActivityResult reads that
 * flag to decide which path and image view the picked photo fills. tijiao checks the fields in a
 * fixed order and sends one multipart request with the photo files and a team JSON array. On
 * success the fragment closes through the activity's back handling.
 */
package com.zb.jigong.fragment.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zb.jigong.databinding.FragmentRenzhengBanzuBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.GongZhongList;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragRenZhengBanZu extends BaseFragment {

    /**
     * Bundle key for the ID passed to newInstance; onCreate copies it into mId.
     */
    private static final String ARG_ID = "ARG_ID";
    private String mId;
    private FragmentRenzhengBanzuBinding binding;
    /**
     * The trade list from the server; the two arrays below are built from it in the same order.
     */
    private List<GongZhongList.DataBean> gongzhongData;

    private String[] gongzhongNameList;
    private int[] gongzhongIdList;
    /**
     * -1 means no trade has been picked yet, and tijiao refuses to submit in that state.
     */
    private int mGongZhongId = -1;
    private List<LocalMedia> selectList;

    /**
     * Local file paths of the picked front and back photos, uploaded as files. Both are required
     * by tijiao.
     */
    private String zhengPath;
    private String fanPath;
    /**
     * Set by the photo taps just before the picker opens, because the picker result does not say
     * which side was requested.
     */
    private boolean isZheng;

    /**
     * Passes the ID through arguments so it is still there when the fragment is recreated.
     */
    static FragRenZhengBanZu newInstance(String id) {
        FragRenZhengBanZu fragment = new FragRenZhengBanZu();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renzheng_banzu, container, false);


        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("实名认证");
        // Pops this fragment off the fragment stack instead of finishing the activity.
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        //选择工种
        binding.tvGongzhong.setOnClickListener(v -> gongzhongDialog());
        //选择证件照
        binding.ivZhengmian.setOnClickListener(v -> {
            isZheng = true;
            choosePhoto();
        });
        binding.ivFanmian.setOnClickListener(v -> {
            isZheng = false;
            choosePhoto();
        });

        //提交
        binding.tvTijiao.setOnClickListener(v -> tijiao());

        getGongZhong();
    }


    /**
     * 选择照片
     */
    private void choosePhoto() {
        // Single image from the gallery or camera, compressed and not cropped. The result comes
        // back to onActivityResult under CHOOSE_REQUEST.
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
        // A cancelled picker is ignored, so any earlier photo path is kept.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // In single selection mode the list holds one item, and each pass uses index
                    // 0, so the last picked image wins.
                    for (int i = 0; i < selectList.size(); i++) {

                        KLog.d(selectList.get(i).getPath());

                        // If an image fails to load, the no_banner drawable is shown in its place.
                        RequestOptions options = new RequestOptions()

                                .error(R.drawable.no_banner);

                        if (isZheng) {

                            zhengPath = selectList.get(0).getPath();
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

    /**
     * 选择工种弹窗
     */

    private void gongzhongDialog() {
        // The dialog opens only after getGongZhong has filled the arrays; before that, or if the
        // list was empty, the tap does nothing.
        if (gongzhongIdList != null && gongzhongIdList.length > 0)
            new MaterialDialog.Builder(getActivity())
                    .title("选择工种")
                    .negativeText("取消")
                    .items(gongzhongNameList)
                    .itemsIds(gongzhongIdList)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // 工种id取自列表项view的id

                        binding.tvGongzhong.setText(text);
                        // itemsIds gives each list row the matching value of gongzhongIdList as
                        // its view ID, so getId returns the server trade ID. For example, a row
                        // whose trade ID is 7 sets mGongZhongId to 7, whatever its position.
                        mGongZhongId = itemView.getId();


                    }).show();


    }

    /**
     * 获取工种
     */
    private void getGongZhong() {
        // With no connection the arrays stay null, so the trade dialog never opens.
        if (NetworkUtils.isConnected()) {

            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "Profession")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Dev", response.body());
                                Gson gson = new Gson();
                                GongZhongList list = gson.fromJson(response.body(), GongZhongList.class);

                                if (!list.isIserror()) {

                                    gongzhongData = list.getData();

                                    // An empty list leaves both arrays unset rather than empty.
                                    if (gongzhongData.size() > 0) {

                                        gongzhongIdList = new int[gongzhongData.size()];
                                        gongzhongNameList = new String[gongzhongData.size()];


                                        // Fills both arrays at the same index, which keeps each
                                        // name paired with its ID in the dialog.
                                        for (int i = 0; i < gongzhongData.size(); i++) {
                                            gongzhongIdList[i] = gongzhongData.get(i).getID();
                                            gongzhongNameList[i] = gongzhongData.get(i).getName();
                                        }


                                    }
                                } else {

                                    ToastUtils.showShort(list.getMessage());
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
     * 提交
     */

    private void tijiao() {

        // Whitespace-only input counts as empty after trimming.
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String teamNum = binding.etGongzhongrenshu.getText().toString().trim();
        String code = binding.etShenfenzheng.getText().toString().trim();
        String teamType = binding.tvGongzhong.getText().toString().trim();

        // The checks run in form order, and only the first missing item is toasted before
        // returning.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("填写姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("填写电话");
            return;
        }

        if (TextUtils.isEmpty(teamNum)) {
            ToastUtils.showShort("填写工种人数");
            return;
        }

        if (TextUtils.isEmpty(code)) {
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

        // The team field is a JSON array with one object holding the trade ID, the trade name as
        // shown on screen and the team size as typed text.
        JSONArray teamJSONArr = new JSONArray();
        JSONObject teamJSONObj = new JSONObject();
        try {
            teamJSONObj.put("Profession", mGongZhongId);
            teamJSONObj.put("ProfessionName", teamType);
            teamJSONObj.put("Number", teamNum);

            teamJSONArr.put(teamJSONObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        KLog.d(teamJSONArr.toString());

        //最终请求
        showLoading("发布中...");
        if (NetworkUtils.isConnected()) {

            // File parameters make this a multipart upload of both ID photos along with the form
            // fields.
            OkGo.<String>post("https://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "identification")
                    .params("ID", SPStaticUtils.getString("USER_ID"))

                    .params("Name", name)
                    .params("Phone", phone)
                    .params("Profession", mGongZhongId)
                    .params("IDNumber", code)
                    .params("Team", teamJSONArr.toString())
                    .params("A_qualification", "")
                    .params("zheng", new File(zhengPath))
                    .params("fan", new File(fanPath))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Dismissed before parsing so the dialog closes even if the body
                                // cannot be parsed.
                                dismissLoading();
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {

                                    // On success, the activity's back handling closes this form
                                    // before the confirmation toast is shown.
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
