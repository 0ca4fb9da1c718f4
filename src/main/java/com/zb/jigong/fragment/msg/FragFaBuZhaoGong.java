/*
 * Builds and sends a job-recruitment post to the server. On start it loads choice lists from the
 * server: a trade list, or for user types "4" and "5" a three-level subcontract tree shown in a
 * right drawer, plus salary, settlement, experience and benefit options. It also offers a region
 * picker built from a bundled province JSON and an image grid of up to nine photos. Each choice is
 * kept in a field (mGongZhongId, mSheng, mShi, mDaiYu, selectId1 to selectId3), and fabuZhaogong
 * reads these together with the text inputs, checks the required ones and posts everything as one
 * request with the compressed images attached. The region picker runs through mHandler: a click
 * posts MSG_LOAD_DATA, a worker thread parses the JSON and posts MSG_LOAD_SUCCESS, and the handler
 * then shows the picker only if the view still exists.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zb.jigong.entity.FenBao;
import com.zb.jigong.entity.FenBaoFlag;
import com.zb.jigong.entity.GongZhongList;
import com.zb.jigong.utils.GetJsonDataUtil;
import com.zb.jigong.utils.GridSpacingItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public class FragFaBuZhaoGong extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the id and onCreate reads it back.
     */
    private static final String ARG_ID = "ARG_ID";

    FragmentFabuBinding binding;

    private GridImageAdapter adapter;

    /**
     * Id handed in through newInstance; it stays null when the fragment has no arguments.
     */
    private String mId;

    private List<GongZhongList.DataBean> gongzhongData;
    private List<FaBuChoose.DataBean.XzBean> xinziData;
    private List<FaBuChoose.DataBean.JsfsBean> jiesuanData;
    private List<FaBuChoose.DataBean.GznxBean> gongzuoData;
    private List<FaBuChoose.DataBean.DyBean> daiyuData;

    /**
     * Parallel arrays built from the server lists: for each index i, the name and the id come from
     * the same entry. They stay null until a request succeeds with a non-empty list, and the
     * dialog methods test the id arrays for that before opening.
     */
    private String[] gongzhongName;
    private int[] gongzhongId;
    private String[] xinziName;
    private int[] xinziId;
    private String[] jiesuanName;
    private int[] jiesuanId;
    private String[] gongzuoName;
    private int[] gongzuoId;

    /**
     * Province entities for the region picker. They are replaced as a whole by initJsonData.
     */
    private ArrayList<CityEntity> options1Items = new ArrayList<>();
    /**
     * City names per province, kept in step with options1Items, so options2Items.get(p) lists the
     * cities of options1Items.get(p).
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Images currently chosen. The same list feeds the grid adapter and the preview, and it is
     * passed to the gallery as the preselection. onActivityResult replaces it with a new list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Message codes handled by mHandler to sequence loading of the region data.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    //待遇id
    List<Integer> daiyuId = new ArrayList<>();
    //待遇名称
    List<String> daiyuName = new ArrayList<>();

    /**
     * Adapters for subcontract levels one, two and three, shown side by side in the drawer.
     */
    private AdapterFenBao mAdapter1, mAdapter2, mAdapter3;

    //分包类型，按用户类型取值
    private String fenbaoType = "";
    //哪层的序号
    private String fenbaoStatus = "1";

    /**
     * Id and text chosen at each subcontract level; an empty string means nothing is chosen there.
     * A pick at a higher level resets the levels below it, and empty ids are sent as "0" when
     * posting.
     */
    private String selectId1 = "";
    private String selectId2 = "";
    private String selectId3 = "";
    private String selectText1 = "";
    private String selectText2 = "";
    private String selectText3 = "";

    /**
     * Selected benefit names joined by commas. It is empty when no tag is selected, and
     * fabuZhaogong refuses to post while it is empty.
     */
    private String mDaiYu = "";

    /**
     * Province and city names from the picker, sent as WorkAreaS and WorkAreaCity.
     */
    private String mSheng = "";
    private String mShi = "";

    /**
     * Server id of the chosen trade, 0 until one is picked. For user types "4" and "5" the trade
     * row is hidden, so the value stays 0 and 0 is sent as Profession.
     */
    private int mGongZhongId = 0;

    /**
     * Puts the id into the fragment's arguments rather than a field, so the framework keeps it
     * when it recreates the fragment.
     */
    public static FragFaBuZhaoGong newInstance(String id) {
        FragFaBuZhaoGong fragment = new FragFaBuZhaoGong();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            mId = args.getString(ARG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container and must exist before
        // initView, which reads every view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu, container, false);
        initView();

        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("发布招工");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        binding.tvGongzhong.setOnClickListener(v -> {
            gongzhongDialog();
        });
        binding.tvXinzi.setOnClickListener(v -> {
            xinziDialog();
        });
        binding.tvJiesuan.setOnClickListener(v -> {
            jiesuanDialog();
        });
        binding.tvGongzuo.setOnClickListener(v -> {
            gongzuoDialog();
        });
        binding.tvDiqu.setOnClickListener(v -> {
            // The click does not parse the region data directly. It posts MSG_LOAD_DATA so that
            // mHandler starts the parsing on a worker thread.
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        });

        binding.btnFabu.setOnClickListener(v -> fabuZhaogong());

        binding.viewGongsiname.setVisibility(View.GONE);

        // Users of type "4" or "5" get the subcontract drawer, with its top level loaded by
        // passing an empty id. Every other type gets the trade list. Both branches call equals on
        // the stored USER_TYPE string.
        if (SPStaticUtils.getString("USER_TYPE").equals("4")
                || SPStaticUtils.getString("USER_TYPE").equals("5")) {
            binding.viewFenbao.setVisibility(View.VISIBLE);
            binding.viewGongzhong.setVisibility(View.GONE);
            getFenBao("");
        } else {
            binding.viewFenbao.setVisibility(View.GONE);
            binding.viewGongzhong.setVisibility(View.VISIBLE);
            getGongZhong();
        }

        // Five-column image grid with spacing 22 and the edge flag set. The adapter's maximum of
        // nine matches maxSelectNum in the gallery listener.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5, RecyclerView.VERTICAL, false);
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(5, 22, true);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(spacingItemDecoration);
        adapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        binding.recycler.setAdapter(adapter);
        // A tap previews the chosen images starting at the tapped position, and does so only when
        // at least one image is chosen.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                PictureSelector.create(getActivity()).externalPicturePreview(position, selectList);
            }
        });

        // The subcontract field toggles the right drawer open or shut.
        binding.tvFenbao.setOnClickListener(v -> {
            if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
                binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            } else {
                binding.mainDrawerLayout.openDrawer(binding.mainRightDrawerLayout);
            }
        });

        // The drawer starts locked closed so it cannot be swiped open. The listener unlocks it
        // while it is open, so it can be swiped shut, and locks it again on close.
        binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.mainDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Confirm closes the drawer and shows the three chosen texts separated by two spaces.
        // Unchosen levels add empty strings, so a pick of only "A" at level one shows "A" followed
        // by four spaces.
        binding.tvQueding.setOnClickListener(v -> {
            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            binding.tvFenbao.setText(selectText1 + "  " + selectText2 + "  " + selectText3);
        });

        binding.recycler1.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler2.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler3.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Adapters start with no data; getFenBao fills them later through setNewData.
        mAdapter1 = new AdapterFenBao(R.layout.item_fenbao, null);
        mAdapter2 = new AdapterFenBao(R.layout.item_fenbao, null);
        mAdapter3 = new AdapterFenBao(R.layout.item_fenbao, null);

        binding.recycler1.setAdapter(mAdapter1);
        binding.recycler2.setAdapter(mAdapter2);
        binding.recycler3.setAdapter(mAdapter3);

        // A level-one pick sets fenbaoStatus to "2" before requesting, so the response fills level
        // two. Levels two and three are emptied and their selections cleared so that children of
        // the previous parent do not remain.
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            fenbaoStatus = "2";

            mAdapter2.getData().clear();
            mAdapter3.getData().clear();
            mAdapter2.notifyDataSetChanged();
            mAdapter3.notifyDataSetChanged();

            selectId2 = "";
            selectText2 = "";
            selectId3 = "";
            selectText3 = "";

            // Single selection: every item's flag is cleared and then only the tapped item is
            // marked.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((FenBaoFlag) adapter.getData().get(i)).setSelect(false);
            }
            FenBaoFlag f = (FenBaoFlag) adapter.getData().get(position);
            f.setSelect(true);
            mAdapter1.notifyDataSetChanged();
            selectId1 = f.getId();
            selectText1 = f.getText();
            // Loads the children of the chosen item into level two.
            getFenBao(f.getId());
        });

        // A level-two pick works like level one but targets level three, and it clears only level
        // three.
        mAdapter2.setOnItemClickListener((adapter, view, position) -> {
            fenbaoStatus = "3";

            mAdapter3.getData().clear();
            mAdapter3.notifyDataSetChanged();

            selectId3 = "";
            selectText3 = "";
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((FenBaoFlag) adapter.getData().get(i)).setSelect(false);
            }
            FenBaoFlag f = (FenBaoFlag) adapter.getData().get(position);
            f.setSelect(true);
            mAdapter2.notifyDataSetChanged();
            selectId2 = f.getId();
            selectText2 = f.getText();
            getFenBao(f.getId());
        });

        // Level three is the last level, so a pick only records the choice and sends no request;
        // fenbaoStatus is left unchanged.
        mAdapter3.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((FenBaoFlag) adapter.getData().get(i)).setSelect(false);
            }
            FenBaoFlag f = (FenBaoFlag) adapter.getData().get(position);
            f.setSelect(true);
            mAdapter3.notifyDataSetChanged();
            selectId3 = f.getId();
            selectText3 = f.getText();
        });

        // Salary, settlement, experience and benefit options are loaded for every user type.
        getChoose();
    }

    //获取分包目录信息
    private void getFenBao(String id) {
        // Fetches the children of the given id, with an empty id for the top level. The list to
        // fill is chosen from fenbaoStatus when the response arrives, not when the request is
        // sent.
        if (NetworkUtils.isConnected()) {
            //判断是什么部门
            if (SPStaticUtils.getString("USER_TYPE").equals("4")) {
                // User type "4" maps to fenbao type "2" and type "5" maps to "3". For any other
                // type fenbaoType keeps its earlier value, which starts as "".
                fenbaoType = "2";
            } else if (SPStaticUtils.getString("USER_TYPE").equals("5")) {
                fenbaoType = "3";
            }
            OkGo.<String>post("http://jgw.example/Api/Index?")
                    .tag(this)
                    .params("method", "fenbaoList")
                    .params("ID", id)
                    .params("Type", fenbaoType)
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson1 = new Gson();
                                KLog.d(response.body());
                                // A malformed body or missing data throws inside the try block.
                                // The exception is only printed, and the lists stay as they were.
                                FenBao fenBao = gson1.fromJson(response.body(), FenBao.class);
                                if (!fenBao.isIserror()) {
                                    if (fenBao.getData().size() > 0) {
                                        List<FenBao.DataBean> list = fenBao.getData();
                                        List<FenBaoFlag> ls = new ArrayList<>();
                                        // Each server entry is wrapped in a FenBaoFlag with its
                                        // selection cleared, so a new list shows no highlight.
                                        for (int i = 0; i < list.size(); i++) {
                                            FenBaoFlag f = new FenBaoFlag();
                                            f.setId(list.get(i).getId());
                                            f.setText(list.get(i).getText());
                                            f.setSelect(false);
                                            ls.add(f);
                                        }
                                        switch (fenbaoStatus) {
                                            case "1":
                                                mAdapter1.setNewData(ls);
                                                break;
                                            case "2":
                                                mAdapter2.setNewData(ls);
                                                break;
                                            case "3":
                                                mAdapter3.setNewData(ls);
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        // An empty result only shows a toast, and the target level
                                        // keeps the cleared state set by the click.
                                        ToastUtils.showShort("该分类下无数据");
                                    }
                                } else {
                                    ToastUtils.showShort(fenBao.getMessage());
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

    @Override
    public boolean onBackPressedSupport() {
        // Back closes an open drawer first and consumes the event. Otherwise the default back
        // handling runs.
        if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled gallery leaves the current images in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // selectList now points to a new list object, so the adapter is handed that
                    // list before it is refreshed.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // These compressed paths are the files that fabuZhaogong later uploads.
                        KLog.json("图片---->", media.getCompressPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    private void gongzhongDialog() {
        // The dialog opens only after the trade list has loaded; before that the click does
        // nothing.
        if (null != gongzhongId && gongzhongId.length > 0) {
            new MaterialDialog.Builder(getActivity())
                    .title("选择工种")
                    .negativeText("取消")
                    .items(gongzhongName)
                    .itemsIds(gongzhongId)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        binding.tvGongzhong.setText(text);
                        // itemsIds gives each row view the matching entry of gongzhongId, so the
                        // view id of the clicked row is the trade's server id.
                        mGongZhongId = itemView.getId();
                    }).show();
        }
    }

    private void xinziDialog() {
        // Only the chosen text is kept, on tvXinzi; fabuZhaogong sends that text as Pay rather
        // than an id.
        if (null != xinziId && xinziId.length > 0) {
            new MaterialDialog.Builder(getActivity())
                    .title("选择薪资")
                    .negativeText("取消")
                    .items(xinziName)
                    .itemsIds(xinziId)
                    .itemsCallback((dialog, itemView, position, text) -> binding.tvXinzi.setText(text)).show();
        }
    }

    private void jiesuanDialog() {
        // As with salary, the chosen text on tvJiesuan is what gets posted.
        if (null != jiesuanId && jiesuanId.length > 0) {
            new MaterialDialog.Builder(getActivity())
                    .title("选择结算方式")
                    .negativeText("取消")
                    .items(jiesuanName)
                    .itemsIds(jiesuanId)
                    .itemsCallback((dialog, itemView, position, text) -> binding.tvJiesuan.setText(text)).show();
        }
    }

    private void gongzuoDialog() {
        // The chosen text on tvGongzuo is posted as WorkExperience.
        if (null != gongzuoId && gongzuoId.length > 0) {
            new MaterialDialog.Builder(getActivity())
                    .title("选择工作经验")
                    .negativeText("取消")
                    .items(gongzuoName)
                    .itemsIds(gongzuoId)
                    .itemsCallback((dialog, itemView, position, text) -> binding.tvGongzuo.setText(text)).show();
        }
    }

    /**
     * 工种
     */
    private void getGongZhong() {
        // Loads the trade list into gongzhongId and gongzhongName for gongzhongDialog.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://jgw.example/Api/Index?")
                    .tag(this)
                    .params("method", "Profession")
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                Gson gson1 = new Gson();
                                GongZhongList gongZhongList = gson1.fromJson(response.body(), GongZhongList.class);
                                if (!gongZhongList.isIserror()) {
                                    gongzhongData = gongZhongList.getData();
                                    // An empty list leaves both arrays null, so the trade dialog
                                    // never opens.
                                    if (gongzhongData.size() > 0) {
                                        gongzhongId = new int[gongzhongData.size()];
                                        gongzhongName = new String[gongzhongData.size()];
                                        for (int i = 0; i < gongzhongData.size(); i++) {
                                            gongzhongId[i] = gongzhongData.get(i).getID();
                                            gongzhongName[i] = gongzhongData.get(i).getName();
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(gongZhongList.getMessage());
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

    private void getChoose() {
        // One request returns four option groups. Each group fills its own field, and a group only
        // builds arrays or tags when it is non-empty.
        OkGo.<String>post("http://jgw.example/Api/Index?")
                .tag(this)
                .params("method", "Treatment")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            KLog.d("Zuo", response.body());
                            Gson gson1 = new Gson();
                            FaBuChoose fabuChoose = gson1.fromJson(response.body(), FaBuChoose.class);
                            if (!fabuChoose.isIserror()) {
                                xinziData = fabuChoose.getData().getXz();
                                if (xinziData.size() > 0) {
                                    xinziId = new int[xinziData.size()];
                                    xinziName = new String[xinziData.size()];
                                    for (int i = 0; i < xinziData.size(); i++) {
                                        xinziId[i] = xinziData.get(i).getID();
                                        xinziName[i] = xinziData.get(i).getName();
                                    }
                                }

                                jiesuanData = fabuChoose.getData().getJsfs();
                                if (jiesuanData.size() > 0) {
                                    jiesuanId = new int[jiesuanData.size()];
                                    jiesuanName = new String[jiesuanData.size()];
                                    for (int i = 0; i < jiesuanData.size(); i++) {
                                        jiesuanId[i] = jiesuanData.get(i).getID();
                                        jiesuanName[i] = jiesuanData.get(i).getName();
                                    }
                                }

                                gongzuoData = fabuChoose.getData().getGznx();
                                if (gongzuoData.size() > 0) {
                                    gongzuoId = new int[gongzuoData.size()];
                                    gongzuoName = new String[gongzuoData.size()];
                                    for (int i = 0; i < gongzuoData.size(); i++) {
                                        gongzuoId[i] = gongzuoData.get(i).getID();
                                        gongzuoName[i] = gongzuoData.get(i).getName();
                                    }
                                }

                                // The benefit ids and names are appended in the server's order, so
                                // a tag's position in the layout equals its index in daiyuName.
                                daiyuData = fabuChoose.getData().getDy();
                                if (daiyuData.size() > 0) {
                                    for (int i = 0; i < daiyuData.size(); i++) {
                                        daiyuId.add(daiyuData.get(i).getID());
                                        daiyuName.add(daiyuData.get(i).getName());
                                    }
                                    // Each benefit name is inflated into its own TextView tag.
                                    binding.tagDaiyu.setAdapter(new TagAdapter<String>(daiyuName) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, String s) {
                                            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.flow_tv_daiyu, binding.tagDaiyu, false);
                                            tv.setText(s);
                                            return tv;
                                        }
                                    });
                                    // mDaiYu is rebuilt from the full selected set on every tag
                                    // click. For example, selecting positions 0 and 2 of names
                                    // "A", "B", "C" gives "A,C". Returning true marks the click as
                                    // handled.
                                    binding.tagDaiyu.setOnTagClickListener((view, position, parent) -> {
                                        Set<Integer> ss = binding.tagDaiyu.getSelectedList();
                                        if (ss.size() > 0) {
                                            StringBuilder stringBuilder = new StringBuilder();
                                            for (Integer integer : ss) {
                                                stringBuilder.append(daiyuName.get(integer)).append(",");
                                            }
                                            // Cuts off the trailing comma left by the loop; the
                                            // enclosing check ensures at least one name was
                                            // appended.
                                            String s = stringBuilder.substring(0, stringBuilder.length() - 1);
                                            mDaiYu = s;
                                            KLog.d(s);
                                        } else {
                                            mDaiYu = "";
                                        }
                                        return true;
                                    });
                                }
                            } else {
                                ToastUtils.showShort(fabuChoose.getMessage());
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

    private void showPickerView() {
        // options1 indexes the province and option2 indexes the city within it. The shown text is
        // "province city", and both names are also kept for posting.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            String tx = options1Items.get(options1).getPickerViewText()
                    + " "
                    + options2Items.get(options1).get(option2);
            mSheng = options1Items.get(options1).getPickerViewText();
            mShi = options2Items.get(options1).get(option2);
            binding.tvDiqu.setText(tx);
        }).setTitleText("城市选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDividerColor(Color.DKGRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // No third-level list is passed, so the picker offers only province and city.
        pvOptions.setPicker(options1Items, options2Items, null);
        pvOptions.show();
    }

    /**
     * Runs on the worker thread started by mHandler. It reads province.json, keeps the provinces,
     * builds the city names for each province in the same order, and then posts MSG_LOAD_SUCCESS
     * to show the picker.
     */
    private void initJsonData() {
        //转成Json字符串
        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");
        //用Gson转成实体
        ArrayList<CityEntity> cityEntities = parseData(JsonData);
        options1Items = cityEntities;
        ArrayList<ArrayList<String>> provinceCities = new ArrayList<>();
        //遍历省份
        for (int i = 0; i < cityEntities.size(); i++) {
            //该省的城市列表（第二级）
            ArrayList<String> CityName = new ArrayList<>();
            //该省的区县列表（第三级别）
            ArrayList<ArrayList<String>> AreaName = new ArrayList<>();
            //遍历该省份的所有城市
            for (int c = 0; c < cityEntities.get(i).getCityList().size(); c++) {
                //添加城市
                CityName.add(cityEntities.get(i).getCityList().get(c).getName());
                //该城市的区县列表
                ArrayList<String> areaList = new ArrayList<>();
                // A city with no areas, or a null area list, gets a single empty-string entry.
                if (cityEntities.get(i).getCityList().get(c).getArea() == null || cityEntities.get(i).getCityList().get(c).getArea().size() == 0) {
                    areaList.add("");
                } else {
                    //添加该城市所有区县的数据
                    areaList.addAll(cityEntities.get(i).getCityList().get(c).getArea());
                }
                //添加区县列表
                AreaName.add(areaList);
            }
            //添加城市数据
            provinceCities.add(CityName);
        }
        // Assigned only after every province has been processed, so the city lists line up with
        // options1Items.
        options2Items = provinceCities;

        //发送消息
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses each element of the JSON array into a CityEntity with Gson. On an error it posts
     * MSG_LOAD_FAILED, which the handler ignores, and returns the entities parsed so far;
     * initJsonData still goes on with that list.
     */
    private ArrayList<CityEntity> parseData(String result) {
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

    @Override
    public void onDestroyView() {
        // Drops pending messages so a queued MSG_LOAD_SUCCESS is not handled after the view is
        // gone. A worker thread that finishes later can still post, which the getView check in the
        // handler covers.
        super.onDestroyView();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private Thread thread;

    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment,
     * so the picker is shown on that thread even though the parsing runs on a worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Every region click starts a new thread and parses the file again.
                    thread = new Thread(() -> initJsonData());
                    thread.start();
                    break;

                case MSG_LOAD_SUCCESS:
                    // The picker is skipped if the view was destroyed while parsing was running.
                    if (getView() != null) {
                        showPickerView();
                    }
                    break;

                case MSG_LOAD_FAILED:

                    break;
            }
        }
    };

    /**
     * Opens the gallery for one to nine images, with a camera option, compression and no cropping,
     * preselecting selectList. The result returns with CHOOSE_REQUEST and is handled in
     * onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> PictureSelector.create(FragFaBuZhaoGong.this)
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

    /**
     * Checks the inputs in a fixed order, showing a toast and stopping at the first empty one.
     * Salary and trade are read or sent but are not required.
     */
    private void fabuZhaogong() {

        String title = binding.etBiaoti.getText().toString().trim();
        String name = binding.etLianxiren.getText().toString().trim();
        String phone = binding.etDianhua.getText().toString().trim();
        String detail = binding.etXiangqing.getText().toString().trim();
        String quyu = binding.tvDiqu.getText().toString().trim();
        String xinzi = binding.tvXinzi.getText().toString().trim();
        String jiesuan = binding.tvJiesuan.getText().toString().trim();
        String gongzuo = binding.tvGongzuo.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("填写标题");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("填写联系人");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("填写联系人电话");
            return;
        }

        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("填写招工详情");
            return;
        }

        if (TextUtils.isEmpty(quyu)) {
            ToastUtils.showShort("选择地区");
            return;
        }

        if (TextUtils.isEmpty(jiesuan)) {
            ToastUtils.showShort("选择结算方式");
            return;
        }

        if (TextUtils.isEmpty(gongzuo)) {
            ToastUtils.showShort("选择工作经验");
            return;
        }

        if (TextUtils.isEmpty(mDaiYu)) {
            ToastUtils.showShort("选择待遇");
            return;
        }

        // The loading dialog is shown before the connectivity check, so the offline branch must
        // dismiss it as well.
        showLoading("发布中...");

        if (NetworkUtils.isConnected()) {
            // Combines the form texts with the stored picks: the trade id, province, city,
            // benefits and the logged-in USER_ID.
            PostRequest<String> post = OkGo.<String>post("http://jgw.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddAttractWork")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("Title", title)
                    .params("Profession", mGongZhongId)
                    .params("WorkAreaS", mSheng)
                    .params("WorkAreaCity", mShi)
                    .params("Pay", xinzi)
                    .params("ClearingForm", jiesuan)
                    .params("WorkExperience", gongzuo)
                    .params("Treatment", mDaiYu)
                    .params("Phone", phone)
                    .params("Name", name)
                    .params("Synopsis", detail)
                    .params("fenbao1", selectId1.equals("") ? "0" : selectId1)
                    .params("fenbao2", selectId2.equals("") ? "0" : selectId2)
                    .params("fenbao3", selectId3.equals("") ? "0" : selectId3);

            // Each image is attached under its own key ("file0", "file1" and so on) using its
            // compressed path.
            for (int i = 0; i < selectList.size(); i++) {
                File file = new File(selectList.get(i).getCompressPath());
                post.params("file" + i, file);
            }
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // The dialog is dismissed first, so it closes even if parsing the body
                        // fails.
                        dismissLoading();
                        Gson gson1 = new Gson();
                        KLog.d(response.body());
                        DataBase dataBase = gson1.fromJson(response.body(), DataBase.class);
                        if (!dataBase.isIserror()) {
                            // On success the fragment is closed and a confirmation toast is shown.
                            // On a server-reported error the message is shown and the form stays
                            // open for another try.
                            pop();
                            ToastUtils.showShort("发布成功");
                        } else {
                            ToastUtils.showShort(dataBase.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Transport failures show a generic toast and close the loading dialog.
                    ToastUtils.showShort("服务器异常");
                    dismissLoading();
                }
            });
        } else {
            // With no connection nothing is sent, and the loading dialog opened above is closed.
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }


    }
}
