/*
 * Shows one of the user's own recruitment or job-seeking posts and lets the user stop, resume or
 * delete it. The title string passed in picks the set of server methods for every request: 招工详情
 * selects the Attract methods, and any other title selects the Seek methods. initView wires the
 * image grid, the toggle button and the delete button, then calls getDetail, which fills the views
 * and stores the parsed response in detail. The toggle and image clicks read that shared field, so
 * they do nothing until a response has arrived. A successful stop or resume calls getDetail again,
 * and a successful delete closes the page and posts RefreshMyGongEvent so the list reloads.
 */
package com.zb.jigong.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterGongImg;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentMygongDetailBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.ZhaoGongDetail;
import com.zb.jigong.event.RefreshMyGongEvent;
import com.zb.jigong.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentMyGongDetail extends BaseFragment {

    private static final String ARG_ID = "arg_id";
    private static final String ARG_TITLE = "arg_title";
    /**
     * Post ID sent as ID in every request; set once from the arguments.
     */
    private String mId;
    /**
     * Compared with 招工详情 throughout: equal means recruitment wording and Attract methods, anything
     * else means job-seeking wording and Seek methods.
     */
    private String mTitle;
    private AdapterGongImg mAdapter;
    /**
     * Last parsed detail response; it is replaced on each successful HTTP response, even when the
     * server reports an error, and stays null until the first one.
     */
    private ZhaoGongDetail detail;
    FragmentMygongDetailBinding binding;

    /**
     * Package-private; FragmentMyGong calls it with the tapped row's ID and a title derived from
     * its own title.
     */
    static FragmentMyGongDetail newInstance(String mId, String mTitle) {

        FragmentMyGongDetail fragment = new FragmentMyGongDetail();
        Bundle args = new Bundle();
        args.putString(ARG_ID, mId);
        args.putString(ARG_TITLE, mTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mId = args.getString(ARG_ID);
            mTitle = args.getString(ARG_TITLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mygong_detail, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        //设置标题栏
        binding.toolbar.tvTitle.setText(mTitle);
        binding.toolbar.ivBack.setOnClickListener(view -> pop());

        // Four-column grid holding the post's image URLs; the item decoration is given the same
        // count of 4.
        binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, 18, true));
        binding.recycler.setHasFixedSize(true);
        mAdapter = new AdapterGongImg(R.layout.item_gong_img, null);
        binding.recycler.setAdapter(mAdapter);
        //图片点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // Builds the preview list from detail rather than from the adapter, so it holds
                // every image URL of the post.
                if (detail != null) {
                    List<ImageInfo> previewLists = new ArrayList<>();
                    for (int i = 0; i < detail.getData().getUrlImg().size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        // The same URL is used for both the original and the thumbnail.
                        imageInfo.setOriginUrl(detail.getData().getUrlImg().get(i));// 原图的url地址
                        imageInfo.setThumbnailUrl(detail.getData().getUrlImg().get(i));
                        previewLists.add(imageInfo);
                    }
                    // Opens at the tapped image: the grid position matches the index in
                    // previewLists because both come from getUrlImg in the same order.
                    ImagePreview.getInstance()
                            // 上下文，必须是activity
                            .setContext(_mActivity)
                            // 从第几张图片开始，索引从0开始；
                            .setIndex(position)
                            // 传imageinfo的list，imageinfo的url和thumbnailUrl都已填充；
                            .setImageInfoList(previewLists)
                            // 开启下载显示按钮；
                            .setShowDownButton(true)
                            // 设置加载策略，始终加载原图
                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                            // 设置保存下载的文件路径文件夹名；
                            .setFolderName("BigImageViewDownload")
                            //缩放动画时长，单位ms；
                            .setZoomTransitionDuration(300)
                            //启用点击关闭，禁用下拉关闭；
                            .setEnableClickClose(true)
                            .setEnableDragClose(false)
                            //显示关闭按钮；
                            .setShowCloseButton(true)
                            //设置关闭图标的id；
                            .setCloseIconResId(R.drawable.ic_action_close)
                            //开启下载显示按钮；
                            .setShowDownButton(true)
                            //设置下载按钮图标；
                            .setDownIconResId(R.drawable.icon_download_new)
                            //显示指示器；
                            .setShowIndicator(true)
                            .start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //停止
        binding.tvTingzhi.setOnClickListener(view -> {
            // Ignores taps until getDetail has produced a response that has data.
            if (detail == null || detail.getData() == null) {
                return;
            }
            // Status "0" is treated as running and offers tingzhi; any other value is treated as
            // stopped and offers kaishi. Example: a status of "1" shows 已停止 on the button, and a
            // tap asks whether to continue.
            if (detail.getData().getStatus().equals("0")) {//进行中
                new MaterialDialog.Builder(_mActivity)
                        .content(mTitle.equals("招工详情") ? "停止招工?" : "停止求工?")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> tingzhi())
                        .show();
            } else {//已停止
                new MaterialDialog.Builder(_mActivity)
                        .content(mTitle.equals("招工详情") ? "继续招工?" : "继续求工?")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> kaishi())
                        .show();
            }
        });
        //删除
        binding.tvDelete.setOnClickListener(view -> new MaterialDialog.Builder(_mActivity)
                .content(mTitle.equals("招工详情") ? "删除该条招工?" : "删除该条求工?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> delete())
                .show());
        // Loads the post once the listeners are in place; after this, the detail is reloaded only
        // when tingzhi or kaishi succeeds.
        getDetail();
    }

    /**
     * 停止
     */
    private void tingzhi() {
        // Sends the post ID and the stored user ID; the method is TzAttractWork for 招工详情 and
        // TzSeekWork otherwise.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", mTitle.equals("招工详情") ? "TzAttractWork" : "TzSeekWork")
                    .params("ID", mId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                DataBase baen = gson.fromJson(response.body(), DataBase.class);
                                // On success the whole detail is fetched again instead of patching
                                // the status locally, so the button text, colour and background
                                // follow the server's new status.
                                if (!baen.isIserror()) {
                                    getDetail();
                                } else {
                                    ToastUtils.showShort(baen.getMessage());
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
            // Offline: only a toast, with no request sent and no state changed.
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * 开始
     */
    private void kaishi() {
        // Same flow as tingzhi, using KSAttractWork or KSSeekWork; it also fetches the detail
        // again on success.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", mTitle.equals("招工详情") ? "KSAttractWork" : "KSSeekWork")
                    .params("ID", mId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                DataBase baen = gson.fromJson(response.body(), DataBase.class);
                                if (!baen.isIserror()) {
                                    getDetail();
                                } else {
                                    ToastUtils.showShort(baen.getMessage());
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
     * 删除
     */
    private void delete() {
        // Uses ScAttractWork or ScSeekWork with the same user ID and post ID as the other
        // requests.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", mTitle.equals("招工详情") ? "ScAttractWork" : "ScSeekWork")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", mId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                DataBase baen = gson.fromJson(response.body(), DataBase.class);
                                if (!baen.isIserror()) {
                                    // Closes this page, then posts the event; FragmentMyGong
                                    // receives it on the main thread while its view exists and
                                    // reloads its list from page 1.
                                    pop();
                                    EventBus.getDefault().post(new RefreshMyGongEvent());
                                } else {
                                    ToastUtils.showShort(baen.getMessage());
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
     * 获取详情
     */
    private void getDetail() {
        if (NetworkUtils.isConnected()) {
            // Method AttractXq or SeekXq, chosen by title; the parsed result is kept in detail for
            // the click handlers.
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", mTitle.equals("招工详情") ? "AttractXq" : "SeekXq")
                    .params("ID", mId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                // detail is replaced before the error check, so the click handlers
                                // can see an error response; the toggle handler's getData null
                                // check guards against one without data.
                                detail = gson.fromJson(response.body(), ZhaoGongDetail.class);
                                if (!detail.isIserror()) {
                                    binding.tvTitle.setText(detail.getData().getTitle());
                                    binding.tvGongzhong.setText(detail.getData().getProfessionName());
                                    binding.tvXinzi.setText(detail.getData().getPay());
                                    binding.tvGongzuojingyan.setText(detail.getData().getWorkExperience());
                                    binding.tvJiesuan.setText(detail.getData().getClearingForm());
                                    // Region shown as its two parts joined by a space.
                                    binding.tvDiqu.setText(detail.getData().getWorkAreaS() + " " + detail.getData().getWorkAreaCity());
                                    binding.tvDaiyu.setText(detail.getData().getTreatment());
                                    // Publish time and view count share one line, separated by
                                    // four spaces.
                                    binding.tvFabushijian.setText("发布时间:" + detail.getData().getAdd_Time() + "    浏览次数:" + detail.getData().getReadNumber());
                                    binding.tvJianjie.setText(detail.getData().getSynopsis());
                                    binding.tvLianxiren.setText(detail.getData().getName());
                                    binding.tvLianxidianhua.setText(detail.getData().getPhone());
                                    // Same status rule as the toggle click: "0" shows the stop
                                    // wording in the primary colour, and any other value shows 已停止
                                    // in red.
                                    if (detail.getData().getStatus().equals("0")) {
                                        binding.tvTingzhi.setText(mTitle.equals("招工详情") ? "停止招工" : "停止求工");
                                        binding.tvTingzhi.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        binding.tvTingzhi.setBackgroundResource(R.drawable.back_big_btn_line);
                                    } else {
                                        binding.tvTingzhi.setText("已停止");
                                        binding.tvTingzhi.setBackgroundResource(R.drawable.back_big_btn_line_red);
                                        binding.tvTingzhi.setTextColor(getResources().getColor(R.color.colorTextRed));
                                    }
                                    // The grid contents are replaced, not appended, so fetching
                                    // again after a stop or resume does not duplicate images.
                                    mAdapter.setNewData(detail.getData().getUrlImg());
                                } else {
                                    ToastUtils.showShort(detail.getMessage());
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
}
