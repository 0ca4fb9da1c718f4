/*
 * Shows a real-name verification form for a subcontracting team: name, phone, ID number, front and
 * back ID photos, an optional qualification photo, an A-qualification switch, and a growable list
 * of trade rows that each hold a trade name, its id and a head count. On view creation, initView
 * wires the click handlers, adds the first trade row and requests the trade list from the server.
 * That response fills parallel id and name arrays, which the per-row trade picker dialog reads.
 * Photo taps record the target slot in ivType before opening the gallery, and onActivityResult
 * uses that value to decide which path field and image view receive the picture. Submitting
 * validates the fields in order, serialises the rows to a JSON array, posts everything as a
 * multipart request and goes back on success.
 */
package com.zb.jigong.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.lzy.okgo.request.PostRequest;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentRenzhengFenbaotuanduiBinding;
import com.zb.jigong.entity.ChooseGongZhong;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.GongZhongList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import static android.app.Activity.RESULT_OK;

/**
 * 实名认证，分包，团队
 */
public class FragRenZhengFenBaoTuanDui extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the id and onCreate reads it back.
     */
    private static final String ARG_ID = "ARG_ID";
    private String mId;

    /**
     * Set in onCreateView before initView runs; every view this class touches is reached through
     * it, so no handler may run before inflation.
     */
    private FragmentRenzhengFenbaotuanduiBinding binding;

    private List<LocalMedia> selectList;
    /**
     * Slot the next gallery result belongs to: 1 is the ID front, 2 the ID back, 3 the
     * qualification photo. Each tap handler sets it just before choosePhoto.
     */
    private int ivType;
    /**
     * Local paths of the chosen pictures. Front and back must be non-empty to submit; the
     * qualification path may stay null and is then sent as an empty string.
     */
    private String zhengPath;
    private String fanPath;
    private String zizhiPath;
    private List<GongZhongList.DataBean> gongzhongData;
    /**
     * Parallel arrays built from the trade list response, so index i of the ids pairs with index i
     * of the names. Both stay null until a response with at least one entry arrives.
     */
    private int[] gongzhongIdList;
    private String[] gongzhongNameList;

    /**
     * Packs the id into the arguments bundle, which the framework keeps across fragment
     * recreation; onCreate unpacks it into mId.
     */
    static FragRenZhengFenBaoTuanDui newInstance(String mId) {
        FragRenZhengFenBaoTuanDui fragment = new FragRenZhengFenBaoTuanDui();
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

        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renzheng_fenbaotuandui, container, false);

        initView();

        return binding.getRoot();
    }

    /**
     * Seeds one trade row so the form never starts empty, then starts the trade-list request. That
     * request completes asynchronously, so a picker tapped before it lands does nothing.
     */
    private void initView() {
        binding.toolbar.tvTitle.setText("实名认证");


        binding.toolbar.ivBack.setOnClickListener(v -> pop());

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

        addViewItem();
        binding.tvAdd.setOnClickListener(v -> addViewItem());

        binding.tvTijiao.setOnClickListener(v -> {

            tijiao();
        });

        getGongZhong();


    }

    /**
     * Inflates with the container as parent so the row's layout params apply, but lets addView
     * attach it. sortViewItem then rebinds listeners on every row, including the new one.
     */
    private void addViewItem() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_add_gongzhong, binding.containerGongzhong, false);
        binding.containerGongzhong.addView(view);

        sortViewItem();


    }

    /**
     * Sets fresh click listeners on every row; a new listener replaces the old one, so rows that
     * already had listeners are simply rebound. Each row's picker writes into that row's own name
     * and id views, which getDataList later reads.
     */
    private void sortViewItem() {

        for (int i = 0; i < binding.containerGongzhong.getChildCount(); i++) {
            View view = binding.containerGongzhong.getChildAt(i);

            TextView tvGongzhong = view.findViewById(R.id.tv_xuanzegongzhong);
            TextView tvGongzhongId = view.findViewById(R.id.tv_gongzhongid);
            ImageView ivDelete = view.findViewById(R.id.iv_delete);


            tvGongzhong.setOnClickListener(v -> gongzhongDialog(tvGongzhong, tvGongzhongId));

            // 至少保留一个工种条目
            ivDelete.setOnClickListener(v -> {
                // With one row the count is 1, so the tap is ignored; with two or more, the tapped
                // row is removed.
                if (binding.containerGongzhong.getChildCount() >= 2) {
                    binding.containerGongzhong.removeView(view);
                }

            });
        }


    }


    /**
     * Builds one ChooseGongZhong per row, in display order, from whatever trimmed text each row's
     * views hold at call time. Nothing is validated here.
     */
    private List<ChooseGongZhong> getDataList() {
        List<ChooseGongZhong> dataList = new ArrayList<>();

        for (int i = 0; i < binding.containerGongzhong.getChildCount(); i++) {
            View view = binding.containerGongzhong.getChildAt(i);

            ChooseGongZhong bean = new ChooseGongZhong();

            TextView tvGongzhong = view.findViewById(R.id.tv_xuanzegongzhong);
            TextView tvGongzhongId = view.findViewById(R.id.tv_gongzhongid);
            EditText etGongzhongNum = view.findViewById(R.id.et_gongzhongrenshu);

            String name = tvGongzhong.getText().toString().trim();
            String id = tvGongzhongId.getText().toString().trim();
            String number = etGongzhongNum.getText().toString().trim();

            bean.setId(id);
            bean.setName(name);
            bean.setNumber(number);
            dataList.add(bean);

        }


        return dataList;
    }

    /**
     * Opens a single-image gallery with a camera option. The pick returns to onActivityResult
     * under CHOOSE_REQUEST, where ivType still names the slot that asked.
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
        // A cancelled pick leaves the previous path and preview untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        KLog.d(selectList.get(i).getPath());

                        // If the load fails, the no_banner drawable is shown in place of the
                        // picture.
                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.no_banner);

                        // Any ivType other than 1, 2 or 3 changes nothing.
                        switch (ivType) {
                            case 1:
                                zhengPath = selectList.get(0).getPath();
                                Glide.with(getActivity())
                                        .load(selectList.get(0).getPath())
                                        .apply(options)
                                        .into(binding.ivZhengmian);

                                break;

                            case 2:
                                fanPath = selectList.get(0).getPath();
                                Glide.with(getActivity())
                                        .load(selectList.get(0).getPath())
                                        .apply(options)
                                        .into(binding.ivFanmian);

                                break;

                            case 3:
                                zizhiPath = selectList.get(0).getPath();
                                Glide.with(getActivity())
                                        .load(selectList.get(0).getPath())
                                        .apply(options)
                                        .into(binding.ivZizhi);

                                break;
                        }

                    }
                    break;

            }
        }
    }

    private void gongzhongDialog(TextView textView, TextView tvGongzhongId) {

        // Until getGongZhong has filled the arrays, tapping a row's trade field does nothing and
        // shows no message.
        if (gongzhongIdList != null && gongzhongIdList.length > 0) {

            new MaterialDialog.Builder(getActivity())
                    .title("选择工种")
                    .negativeText("取消")
                    .items(gongzhongNameList)
                    .itemsIds(gongzhongIdList)
                    .itemsCallback((dialog, itemView, which, text) -> {
                        textView.setText(text);
                        // which is the tapped position, so gongzhongIdList[which] is the id paired
                        // with the chosen name. It is stored as text in the row's id view, where
                        // getDataList picks it up.
                        tvGongzhongId.setText("" + gongzhongIdList[which]);

                    })
                    .show();

        }
    }

    private void getGongZhong() {

        // Offline, only a toast appears; the arrays stay null and the picker stays inert.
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
                                    // An empty list leaves the arrays as they were. Example: two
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
                                // A parse failure or a null parse result ends here and is only
                                // logged; the user sees nothing.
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
     * Checks name, phone, ID number, front photo and back photo in that order, stopping with a
     * toast at the first empty one. Trade rows and the qualification photo are not checked.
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

        if (TextUtils.isEmpty(zhengPath)) {
            ToastUtils.showShort("请上传身份证正面");


            return;
        }

        if (TextUtils.isEmpty(fanPath)) {
            ToastUtils.showShort("请上传身份证反面");


            return;
        }

        // Each row becomes an object with Profession (id), ProfessionName and Number, all taken as
        // strings, and the array is sent as the Team parameter. For example, two rows give a
        // two-element array.
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < getDataList().size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Profession", getDataList().get(i).getId());
                jsonObject.put("ProfessionName", getDataList().get(i).getName());
                jsonObject.put("Number", getDataList().get(i).getNumber());
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            // A failure here is only logged; whatever array was built so far is still sent.
            e.printStackTrace();
        }


        KLog.d(jsonArray.toString());


        // The loading dialog is shown before the network check, so the offline branch must dismiss
        // it as well.
        showLoading("发布中...");
        if (NetworkUtils.isConnected()) {
            // The top-level Profession is sent empty, because the chosen trades travel in Team.
            // The user id is the value stored under USER_ID in shared preferences, and the switch
            // maps to "有" or "无".
            PostRequest<String> request = OkGo.<String>post("https://server.example/Api/Index?")
                    .tag(this)
                    .params("method", "identification")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("Name", name)
                    .params("Phone", phone)
                    .params("Profession", "")
                    .params("IDNumber", shenfenzheng)
                    .params("Team", jsonArray.toString())
                    .params("A_qualification", binding.switchBtn.isChecked() ? "有" : "无")
                    .params("zheng", new File(zhengPath))
                    .params("fan", new File(fanPath));
            // 资质证明为可选项
            if (TextUtils.isEmpty(zizhiPath)) {
                // Without a qualification photo the myfiles field is still sent, as an empty
                // string.
                request.params("myfiles", "");
            } else {
                request.params("myfiles", new File(zizhiPath));
            }
            request.execute(new StringCallback() {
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
                            dismissLoading();

                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");

            dismissLoading();
        }
    }


}
