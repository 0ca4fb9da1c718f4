/*
 * Shows a form for posting a seek-work entry and submits it to the server. When the view is built,
 * the dropdown choices load from the server: the profession list only for users whose stored
 * USER_TYPE is not "4", and the Treatment lists for everyone. Each response fills the parallel id
 * and name arrays that the click dialogs read, and the last list fills a multi-select tag layout.
 * Region selection goes through mHandler: a click starts a worker thread that parses an assets
 * JSON file, and the thread then posts back so the picker opens on the handler's looper. Images
 * chosen in the gallery come back through onActivityResult into selectList. fabuQiugong validates
 * the fields and posts them with those images as one request.
 */
package com.zb.jigong.fragment.msg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.zb.jigong.adapter.AdapterFenBao;
import com.zb.jigong.adapter.GridImageAdapter;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentFabuBinding;
import com.zb.jigong.entity.CityEntity;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.FaBuChoose;
import com.zb.jigong.entity.GongZhongList;
import com.zb.jigong.utils.GetJsonDataUtil;
import com.zb.jigong.utils.GridSpacingItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

/**
 * The form state is kept in fields that the dialogs, picker, tag listener and gallery result
 * write, and that fabuQiugong reads at submit time.
 */
public class FragFaBuQiuGong extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the id that onCreate reads back into mId.
     */
    private static final String ARG_ID = "ARG_ID";
    private String mId;

    /**
     * Message codes for mHandler. LOAD_DATA starts the parsing thread, LOAD_SUCCESS opens the
     * picker, and LOAD_FAILED is sent by parseData when the JSON cannot be read.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    FragmentFabuBinding binding;

    private AdapterFenBao mAdapter1,mAdapter2,mAdapter3;

    /**
     * Index-aligned pair: options2Items.get(i) holds the city names of the province at
     * options1Items.get(i), which the two-column picker relies on.
     */
    private ArrayList<CityEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private Thread thread;
    /**
     * The gallery sees this list as its preselection, and the grid adapter displays it.
     * onActivityResult replaces it wholesale, so the adapter must be handed the new reference.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;

    private List<GongZhongList.DataBean> gongzhongData;
    private List<FaBuChoose.DataBean.XzBean> xinziData;
    private List<FaBuChoose.DataBean.JsfsBean> jiesuanData;
    private List<FaBuChoose.DataBean.GznxBean> gongzuoData;
    private List<FaBuChoose.DataBean.DyBean> daiyuData;

    /**
     * Parallel arrays in which index i of an id array pairs with index i of the matching name
     * array. Each stays null until its server list arrives non-empty, and the dialogs check for
     * that.
     */
    private int[] gongzhongId,xinziId,jiesuanId,gongzuoId;
    private String[] gongzhongName,xinziName,jiesuanName,gongzuoName;

    /**
     * Filled in getChoose. A tag's position in the flow layout is its index into daiyuName.
     */
    List<Integer> daiyuId = new ArrayList<>();
    List<String> daiyuName = new ArrayList<>();

    private String fenbaoType = "";
    private String fenbaoStatus = "1";
    private String selectId1 = "";
    private String selectId2 = "";
    private String selectId3 = "";

    private String selectText1 = "";
    private String selectText2 = "";
    private String selectText3 = "";

    // 用于缓存多个选择的待遇
    private String mDaiYu = "";

    /**
     * Province and city chosen in the picker. Both stay empty until a pick is made and are sent as
     * WorkAreaS and WorkAreaCity.
     */
    private String mSheng = "";
    private String mShi = "";

    /**
     * Server id of the chosen profession. It stays 0 if no pick is made, which includes USER_TYPE
     * "4", where the profession view is hidden.
     */
    private int mGongZhongId = 0;

    /**
     * The id goes into the arguments Bundle rather than a field, so it survives fragment
     * recreation; onCreate reads it back.
     */
    public static FragFaBuQiuGong newInstance(String id) {
        FragFaBuQiuGong fragment = new FragFaBuQiuGong();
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
        // binding must be assigned before initView, because every listener and view setup in
        // initView goes through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu,container,false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("发布求工");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        binding.tvGongzhong.setOnClickListener(v -> gongzhongDialog());

        binding.tvXinzi.setOnClickListener(v -> xinziDialog());

        binding.tvJiesuan.setOnClickListener(v -> jiesuanDialog());

        binding.tvGongzuo.setOnClickListener(v -> gongzuoDialog());

        // Each tap sends LOAD_DATA, so the assets file is parsed again on a new thread before
        // every picker display.
        binding.tvDiqu.setOnClickListener(v -> mHandler.sendEmptyMessage(MSG_LOAD_DATA));

        binding.btnFabu.setOnClickListener(v->{
            fabuQiugong();
        });

        // For USER_TYPE "4", the company-name field is shown and the profession list is never
        // fetched. Any other value hides the company field and requests the professions.
        if (SPStaticUtils.getString("USER_TYPE").equals("4")) {
            binding.viewGongsiname.setVisibility(View.VISIBLE);
            binding.viewFenbao.setVisibility(View.GONE);
            binding.viewGongzhong.setVisibility(View.GONE);
        }else{
            binding.viewFenbao.setVisibility(View.GONE);
            binding.viewGongsiname.setVisibility(View.GONE);
            binding.viewGongzhong.setVisibility(View.VISIBLE);
            getGongZhong();
        }

        // The image grid has 5 columns with 22 spacing; the selection limit of 9 matches
        // maxSelectNum in the gallery builder.
        GridLayoutManager layoutManager
                = new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false);
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(5, 22, true);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(spacingItemDecoration);
        adapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        binding.recycler.setAdapter(adapter);
        // Tapping a thumbnail previews the current selection starting at the tapped position. The
        // size check skips the preview when nothing is selected.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                PictureSelector.create(FragFaBuQiuGong.this.getActivity()).externalPicturePreview(position, selectList);
            }
        });

        // The Treatment lists are requested for every user type, unlike the profession list.
        getChoose();
    }

    /**
     * Opens the image gallery in multi-select mode (1 to 9 images, camera allowed, compression
     * on). The current selectList is passed as the preselection. The result arrives in
     * onActivityResult under CHOOSE_REQUEST, and the compressed paths it carries are what
     * fabuQiugong uploads.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> PictureSelector.create(FragFaBuQiuGong.this)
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result is handled. The returned list replaces selectList, so
        // the adapter is given the new list before it is refreshed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        KLog.json("图片---->", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Does nothing until getGongZhong has filled the arrays. itemsIds sets each row view's id to
     * the server id, so itemView.getId() returns it: with gongzhongId {7, 9}, tapping the second
     * row sets mGongZhongId to 9.
     */
    private void gongzhongDialog(){
        if(gongzhongId!=null&&gongzhongId.length>0) {
            new MaterialDialog.Builder(getActivity())
                    .title("选择工种")
                    .negativeText("取消")
                    .items(gongzhongName)
                    .itemsIds(gongzhongId)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        binding.tvGongzhong.setText(text);
                        mGongZhongId = itemView.getId();
                    })
                    .show();
        }
    }

    /**
     * Only the chosen text is kept, in tvXinzi, and fabuQiugong sends that text as Pay; no id is
     * stored.
     */
    private void xinziDialog(){
        if(xinziId!=null&&xinziId.length>0) {
            new MaterialDialog.Builder(getActivity())
                    .title("选择薪资")
                    .negativeText("取消")
                    .items(xinziName)
                    .itemsIds(xinziId)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        binding.tvXinzi.setText(text);
                    })
                    .show();
        }
    }

    /**
     * As with salary, only the text is kept; fabuQiugong sends it as ClearingForm.
     */
    private void jiesuanDialog(){
        if(jiesuanId!=null&&jiesuanId.length>0) {
            new MaterialDialog.Builder(getActivity())
                    .title("选择结算方式")
                    .negativeText("取消")
                    .items(jiesuanName)
                    .itemsIds(jiesuanId)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        binding.tvJiesuan.setText(text);
                    })
                    .show();
        }
    }

    /**
     * The chosen text is sent as WorkExperience; no id is stored.
     */
    private void gongzuoDialog(){
        if(gongzuoId!=null&&gongzuoId.length>0) {
            new MaterialDialog.Builder(getActivity())
                    .title("选择工作经验")
                    .negativeText("取消")
                    .items(gongzuoName)
                    .itemsIds(gongzuoId)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        binding.tvGongzuo.setText(text);
                    })
                    .show();
        }
    }

    // 获取工种
    private void getGongZhong() {
        // With no connection, a toast is shown and nothing is requested, so the profession arrays
        // stay null and the dialog never opens.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "Profession")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                GongZhongList entity = gson.fromJson(response.body(), GongZhongList.class);
                                // An iserror value of false means success. A parse failure or a
                                // null field lands in the catch block and is only printed, which
                                // leaves the arrays as they were.
                                if (!entity.isIserror()) {

                                    gongzhongData = entity.getData();
                                    if(gongzhongData.size()>0){
                                        // Both arrays are sized from the same list, which keeps
                                        // each id aligned with its name.
                                        gongzhongId = new int[gongzhongData.size()];
                                        gongzhongName = new String[gongzhongData.size()];
                                        for(int i=0;i<gongzhongData.size();i++){
                                            gongzhongId[i] = gongzhongData.get(i).getID();
                                            gongzhongName[i] = gongzhongData.get(i).getName();
                                        }
                                    }

                                } else {
                                    ToastUtils.showShort(entity.getMessage());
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
     * One Treatment response carries four lists. Three become id/name arrays for dialogs, and the
     * fourth feeds the tag layout.
     */
    private void getChoose() {
        OkGo.<String>post("http://api.example/Api/Index?")
                .tag(this)
                .params("method", "Treatment")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            KLog.d("Zuo", response.body());
                            Gson gson = new Gson();
                            FaBuChoose entity = gson.fromJson(response.body(), FaBuChoose.class);
                            if (!entity.isIserror()) {

                                // Same conversion as for professions: an empty list leaves that
                                // pair of arrays null, so its dialog stays inert.
                                xinziData = entity.getData().getXz();
                                if(xinziData.size()>0){
                                    xinziId = new int[xinziData.size()];
                                    xinziName = new String[xinziData.size()];
                                    for(int i=0;i<xinziData.size();i++){
                                        xinziId[i] = xinziData.get(i).getID();
                                        xinziName[i] = xinziData.get(i).getName();
                                    }
                                }

                                jiesuanData = entity.getData().getJsfs();
                                if(jiesuanData.size()>0){
                                    jiesuanId = new int[jiesuanData.size()];
                                    jiesuanName = new String[jiesuanData.size()];
                                    for(int i=0;i<jiesuanData.size();i++){
                                        jiesuanId[i] = jiesuanData.get(i).getID();
                                        jiesuanName[i] = jiesuanData.get(i).getName();
                                    }
                                }

                                gongzuoData = entity.getData().getGznx();
                                if(gongzuoData.size()>0){
                                    gongzuoId = new int[gongzuoData.size()];
                                    gongzuoName = new String[gongzuoData.size()];
                                    for(int i=0;i<gongzuoData.size();i++){
                                        gongzuoId[i] = gongzuoData.get(i).getID();
                                        gongzuoName[i] = gongzuoData.get(i).getName();
                                    }
                                }

                                // This list goes into growing lists and a tag layout instead of
                                // arrays, because several entries may be selected at once.
                                daiyuData = entity.getData().getDy();
                                if(daiyuData.size()>0){
                                    for(int i=0;i<daiyuData.size(); i++){
                                        daiyuId.add(daiyuData.get(i).getID());
                                        daiyuName.add(daiyuData.get(i).getName());
                                    }

                                    // A tag view is inflated for each position from daiyuName, so
                                    // a tag's position indexes back into that list.
                                    binding.tagDaiyu.setAdapter(new TagAdapter<String>(daiyuName) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, String s) {
                                            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.flow_tv_daiyu,
                                                    binding.tagDaiyu, false);
                                            tv.setText(s);
                                            return tv;
                                        }
                                    });

                                    // mDaiYu is rebuilt from the whole selected set on every
                                    // click, joining names in the set's iteration order. With
                                    // names A, B, C and positions {0, 2} selected, it becomes
                                    // "A,C". An empty selection resets it to "", which fabuQiugong
                                    // then rejects.
                                    binding.tagDaiyu.setOnTagClickListener((view, position, parent) -> {
                                        Set<Integer> set = binding.tagDaiyu.getSelectedList();
                                        if (set.size() > 0) {
                                            StringBuilder sb = new StringBuilder();
                                            for (Integer s : set) {
                                                sb.append(daiyuName.get(s)).append(",");
                                            }
                                            // The trailing comma is cut off; a non-empty set
                                            // guarantees that at least one was appended.
                                            String str = sb.substring(0, sb.length() - 1);
                                            mDaiYu = str;
                                            KLog.d(str);
                                        } else {
                                            mDaiYu = "";
                                        }
                                        // Returning true marks the tag click as handled.
                                        return true;
                                    });
                                }

                            } else {
                                ToastUtils.showShort(entity.getMessage());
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

    /**
     * Two-column province and city picker. The callback gets the chosen indices: with options1 = 1
     * and option2 = 0, it stores the second province and that province's first city, and shows
     * them joined by a space.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1).getPickerViewText()
                    + " "
                    + options2Items.get(options1).get(option2);

            mSheng = options1Items.get(options1).getPickerViewText();
            mShi = options2Items.get(options1).get(option2);

            binding.tvDiqu.setText(tx);

        })
                .setTitleText("城市选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDividerColor(Color.DKGRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Passing null as the third level leaves only two columns, so options3 in the callback is
        // not read.
        pvOptions.setPicker(options1Items, options2Items, null);
        pvOptions.show();
    }

    /**
     * Runs on the worker thread started by mHandler. It reads the assets file, keeps the province
     * entities, and collects each province's city names into options2Items in the same order.
     */
    private void initJsonData() {//解析数据
        String provinceJsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");//获取assets目录下的json文件数据

        ArrayList<CityEntity> provinceListData = parseData(provinceJsonData);//用Gson 转成实体

        // The fields are written on the worker thread and read by showPickerView only after
        // LOAD_SUCCESS is handled.
        options1Items = provinceListData;
        ArrayList<ArrayList<String>> provinceCities = new ArrayList<>();

        for (int i = 0; i < provinceListData.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> area_AreaList = new ArrayList<>();//该省的所有地区列表
            for (int c = 0; c < provinceListData.get(i).getCityList().size(); c++) {//遍历城市
                String cityName = provinceListData.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                String[] city_area;
                if (provinceListData.get(i).getCityList().get(c).getArea() == null
                        || provinceListData.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_area = new String[]{""};
                    city_AreaList.addAll(Arrays.asList(city_area));
                } else {
                    city_AreaList.addAll(provinceListData.get(i).getCityList().get(c).getArea());
                }
                area_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            provinceCities.add(cityList);
        }
        // The city lists are published before the message is sent, so the picker never sees a
        // partially built list.
        options2Items = provinceCities;
        // The picker is not opened directly from here; the result goes back through the handler so
        // that showPickerView runs on the handler's looper.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Each array element is converted to CityEntity separately. If parsing throws, the entities
     * read so far are still returned, and LOAD_FAILED is sent.
     */
    private ArrayList<CityEntity> parseData(String result) {//Gson 解析
        ArrayList<CityEntity> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityEntity entity = gson.fromJson(data.optJSONObject(i).toString(), CityEntity.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * handleMessage runs on the looper this Handler was created on. LOAD_DATA starts a fresh
     * thread for every request. LOAD_SUCCESS opens the picker only while the fragment still has a
     * view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    thread = new Thread(FragFaBuQiuGong.this::initJsonData);
                    thread.start();
                    break;
                case MSG_LOAD_SUCCESS:
                    if (getView() != null) {
                        showPickerView();
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            // Clears queued messages when the view goes away, so a pending LOAD_SUCCESS cannot
            // open the picker afterwards.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The submission reads every input at the moment of the click. Checks run in a fixed order:
     * title, contact, phone, details, region, settlement, experience, then the treatment tags. The
     * first empty one shows a toast and stops the send.
     */
    private void fabuQiugong(){
        String mBiao = binding.etBiaoti.getText().toString().trim();
        String mName = binding.etLianxiren.getText().toString().trim();
        String mPhone = binding.etDianhua.getText().toString().trim();
        String mDes = binding.etXiangqing.getText().toString().trim();
        String mGongsi = binding.etGongsiname.getText().toString().trim();
        String mQuyu = binding.tvDiqu.getText().toString().trim();
        String mXinzi = binding.tvXinzi.getText().toString().trim();
        String mJiesuan = binding.tvJiesuan.getText().toString().trim();
        String mGongZuo = binding.tvGongzuo.getText().toString().trim();

        if(TextUtils.isEmpty(mBiao)){
            ToastUtils.showShort("填写标题");
            return;
        }
        if(TextUtils.isEmpty(mName)){
            ToastUtils.showShort("填写联系人");
            return;
        }
        if(TextUtils.isEmpty(mPhone)){
            ToastUtils.showShort("填写联系人电话");
            return;
        }
        if(TextUtils.isEmpty(mDes)){
            ToastUtils.showShort("填写招工详情");
            return;
        }
        if(TextUtils.isEmpty(mQuyu)){
            ToastUtils.showShort("选择地区");
            return;
        }
        if(TextUtils.isEmpty(mJiesuan)){
            ToastUtils.showShort("选择结算方式");
            return;
        }
        if(TextUtils.isEmpty(mGongZuo)){
            ToastUtils.showShort("选择工作经验");
            return;
        }

        // mDaiYu is empty whenever no treatment tag is selected, because the tag listener clears
        // it.
        if(TextUtils.isEmpty(mDaiYu)){
            ToastUtils.showShort("选择待遇");
            return;
        }

        // The loading indicator is shown before the connectivity check, so the offline branch must
        // dismiss it as well.
        showLoading("发布中...");

        if (NetworkUtils.isConnected()) {

            // The user id comes from the stored USER_ID. Profession carries mGongZhongId, which is
            // 0 if nothing was picked. The salary, settlement and experience fields send the
            // displayed texts.
            PostRequest<String> request = OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddSeekWork")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("Title", mBiao)
                    .params("Profession", mGongZhongId)
                    .params("WorkAreaS", mSheng)
                    .params("WorkAreaCity", mShi)
                    .params("Pay", mXinzi)
                    .params("ClearingForm", mJiesuan)
                    .params("WorkExperience", mGongZuo)
                    .params("Treatment", mDaiYu)
                    .params("Phone", mPhone)
                    .params("Name", mName)
                    .params("Synopsis", mDes)
                    .params("genre", mGongsi);
            // Each selected image is attached as file0, file1, and so on, using the path that the
            // gallery's compression produced. With no images selected, no file fields are added.
            for (int i=0;i<selectList.size(); i++){
                request.params("file"+i, new File(selectList.get(i).getCompressPath()));
            }
            request.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // The loading indicator is dismissed before parsing, so it closes
                                // even if the body fails to parse.
                                dismissLoading();
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                DataBase entity = gson.fromJson(response.body(), DataBase.class);
                                // On success, the fragment pops itself and then shows the toast;
                                // otherwise, the server's message is shown and the form stays
                                // open.
                                if (!entity.isIserror()) {
                                    pop();
                                    ToastUtils.showShort("发布成功");
                                } else {
                                    ToastUtils.showShort(entity.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // On a transport error, the user is informed and the indicator is
                            // dismissed, leaving the form intact for another try.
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
