/*
 * Shows one post's detail screen: the post's header, its photo grid and a paged comment list, plus
 * a friend-request action aimed at the post's author. The id from the arguments drives two
 * independent POST requests started from initView: getDetail fills the header and photo adapter
 * from the first entry of the response data, and getPingLun fills or extends the comment list. The
 * parsed detail is kept in a field so that the friend request and the photo tap handler can read
 * it later. Comment paging pairs the page counter with the Add_Time of the last loaded comment.
 */
package com.zb.jigong.fragment.gongyou;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterGyqDetailPl;
import com.zb.jigong.adapter.GyqDetailPhotoAdapter;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentGyqDetailBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.GyqDetail;
import com.zb.jigong.entity.GyqDetailPl;
import com.zb.jigong.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Built through newInstance so the post id reaches onCreate through the arguments bundle.
 */
public class FragGyqDetail extends BaseFragment {
    private static final String ARG_ID = "ARG_ID";
    private String mId;

    private FragmentGyqDetailBinding binding;
    private GyqDetailPhotoAdapter mAdapterPhoto;
    private AdapterGyqDetailPl mAdapterPl;
    /**
     * Stays null until the detail response parses; addFriend does nothing while it is null or
     * flagged as an error.
     */
    private GyqDetail detail;
    private GyqDetailPl pinglun;

    /**
     * 1-based page index sent to PingLunList; refresh resets it to 1 and load-more increments it
     * before the request.
     */
    private int page = 1;

    static FragGyqDetail newInstance(String id) {
        FragGyqDetail fragment = new FragGyqDetail();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mId stays null, and that null is what both requests then send as ID.
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gyq_detail, container, false);

        // Runs only after binding is assigned, because initView dereferences binding throughout.
        initView();

        return binding.getRoot();
    }


    private void initView() {
        binding.toolbar.tvTitle.setText("工友圈");
        binding.toolbar.ivBack.setOnClickListener(v -> {
            pop();
        });
        // Load-more stays off until a first comment page arrives with at least one item (see
        // getPingLun).
        binding.refreshLayout.setEnableLoadMore(false);

        // The span count of 3 here matches the 3 columns given to the GridLayoutManager below, so
        // the spacing lines up with the grid's columns.
        binding.recyclerPhoto.addItemDecoration(new GridSpacingItemDecoration(3, 16, true));
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerPhoto.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        binding.recyclerPinglun.setLayoutManager(manager1);

        // Starts with no data; getPingLun supplies the items.
        mAdapterPl = new AdapterGyqDetailPl(R.layout.item_gyq_detail_pinglun, null);
        binding.recyclerPinglun.setAdapter(mAdapterPl);

        // Refresh reloads only the comments, not the post detail; page 1 with an empty time makes
        // getPingLun replace the list instead of appending.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            pinglun = null;
            getPingLun("", page);
        });

        // The Add_Time of the last loaded comment is sent with the next page number; e.g. with 10
        // comments shown from page 1, this requests page 2 with the 10th comment's Add_Time.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getPingLun(mAdapterPl.getData().get(mAdapterPl.getData().size() - 1).getAdd_Time(), page);
        });

        // The request is only sent after the user confirms in the dialog's positive button.
        binding.tvHaoyou.setOnClickListener(v -> {
            new MaterialDialog.Builder(getActivity())
                    .content("你需要发送验证申请，等对方通过")
                    .positiveText("发送")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> addFriend())
                    .show();
        });

        // The two requests run in parallel and their responses may arrive in either order; each
        // one touches separate views.
        getDetail();
        getPingLun("", page);
    }

    //加好友接口
    private void addFriend() {
        // Guards against a tap before the detail has loaded, or after it returned an error, since
        // the target user comes from detail.
        if (detail == null || detail.isIserror()) {
            return;
        }
        // TJUserID is the logged-in user id stored under "USER_ID", and BTJUserID is the author of
        // the first data entry of the post.
        OkGo.<String>post("http://api.service.example/Api/Index?")
                .tag(this)
                .params("method", "AddHaoYou")
                .params("TJUserID", SPStaticUtils.getString("USER_ID"))
                .params("BTJUserID", detail.getData().get(0).getUserID())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse is only logged, so the user sees no toast in
                        // that case.
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            DataBase base = gson.fromJson(response.body(), DataBase.class);
                            if (!base.isIserror()) {
                                ToastUtils.showShort("发送成功，等待验证");
                            } else {
                                ToastUtils.showShort(base.getMessage());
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

    //工友圈详情接口
    private void getDetail() {
        // When offline, a toast is shown and both refresh indicators are stopped so a pull gesture
        // does not leave the spinner running.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.service.example/Api/Index?")
                    .tag(this)
                    .params("method", "GyqXq")
                    .params("ID", mId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                // Assigned before the error check, so the field holds the response
                                // even when it is flagged as an error; addFriend then returns
                                // early.
                                detail = gson.fromJson(response.body(), GyqDetail.class);
                                if (!detail.isIserror()) {

                                    if (detail != null) {
                                        // The adapter is built from the first entry's image list
                                        // and its Type, and replaces any adapter set by an earlier
                                        // response.
                                        mAdapterPhoto = new GyqDetailPhotoAdapter(R.layout.item_gyq_photo, detail.getData().get(0).getUrlImg(), detail.getData().get(0).getType());
                                        binding.recyclerPhoto.setAdapter(mAdapterPhoto);

                                        mAdapterPhoto.setOnItemClickListener((adapter, view, position) -> {
                                            try {
                                                // Type "2" means any tap plays UrlVideo; any other
                                                // value opens the image preview at the tapped
                                                // position over the full image list.
                                                if (detail.getData().get(0).getType().equals("2")) {
                                                    SimplePlayer.startAt(getActivity(), detail.getData().get(0).getUrlVideo());
                                                } else {
                                                    List<ImageInfo> imageinfo = new ArrayList<>();
                                                    // Each URL is used for both the original and the
                                                    // thumbnail, so the preview always loads the same
                                                    // image it shows.
                                                    for (int i = 0; i < detail.getData().get(0).getUrlImg().size(); i++) {
                                                        ImageInfo info = new ImageInfo();
                                                        info.setOriginUrl(detail.getData().get(0).getUrlImg().get(i));
                                                        info.setThumbnailUrl(detail.getData().get(0).getUrlImg().get(i));
                                                        imageinfo.add(info);
                                                    }

                                                    ImagePreview
                                                            .getInstance()
                                                            .setContext(getActivity())
                                                            .setIndex(position)
                                                            .setImageInfoList(imageinfo)
                                                            .setShowDownButton(true)
                                                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)//加载策略：始终加载原图
                                                            .setFolderName("BigImageViewDownload")//图片下载保存的目录名
                                                            .setZoomTransitionDuration(300)
                                                            .setEnableClickClose(true)//点击图片关闭
                                                            .setEnableDragClose(false)//不启用上拉/下拉图片关闭
                                                            .setShowCloseButton(true)//显示关闭页面按钮
                                                            .setCloseIconResId(R.drawable.ic_action_close)//关闭按钮图标资源ID
                                                            .setShowDownButton(true)//显示下载按钮
                                                            .setDownIconResId(R.drawable.icon_download_new)//下载按钮图标资源ID
                                                            .setShowIndicator(true)//显示indicator
                                                            .start();//启动

                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        });
                                    }


                                    // An avatar URL that fails to load falls back to place_holder,
                                    // and the image fades in on success.
                                    RequestOptions requestOptions = new RequestOptions().error(R.drawable.place_holder);
                                    DrawableTransitionOptions options = new DrawableTransitionOptions().crossFade();
                                    Glide.with(getActivity()).load(detail.getData().get(0).getImg_Url()).apply(requestOptions).transition(options).into(binding.imgAvatar);

                                    binding.tvUserName.setText(detail.getData().get(0).getName());
                                    binding.tvNeirong.setText(detail.getData().get(0).getNeirong());
                                    binding.tvTime.setText(detail.getData().get(0).getAdd_Time());

                                    // Only DianZan equal to "1" shows the blue icon; every other
                                    // value, including a missing one, shows gray.
                                    if (detail.getData().get(0).getDianZan().equals("1")) {
                                        Drawable drawable = getResources().getDrawable(R.drawable.icon_zan_blue);
                                        binding.btnDianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                    } else {
                                        Drawable drawable = getResources().getDrawable(R.drawable.icon_zan_gray);
                                        binding.btnDianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                    }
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
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    //工友圈-评论列表接口
    private void getPingLun(String addTime, int page) {
        OkGo.<String>post("http://api.service.example/Api/Index?")
                .tag(this)
                .params("method", "PingLunList")
                .params("Page", page)
                .params("Add_Time", addTime)
                .params("ID", mId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            // Indicators are stopped before parsing, so a parse failure cannot
                            // leave the refresh or load-more spinner running.
                            binding.refreshLayout.finishLoadMore();
                            binding.refreshLayout.finishRefresh();
                            pinglun = gson.fromJson(response.body(), GyqDetailPl.class);
                            if (!pinglun.isIserror()) {
                                // This is the page parameter, not the field; page 1 replaces the
                                // list and later pages append to it.
                                if (page == 1) {
                                    mAdapterPl.setNewData(pinglun.getData());
                                    // E.g. a first page with 0 comments keeps load-more off, while
                                    // one with 5 comments turns it on.
                                    binding.refreshLayout.setEnableLoadMore(pinglun.getData().size() > 0);
                                } else {
                                    mAdapterPl.addData(pinglun.getData());
                                    // An empty later page means there is nothing more to fetch, so
                                    // load-more is turned off.
                                    if (pinglun.getData().size() == 0)
                                        binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                ToastUtils.showShort(pinglun.getMessage());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Stops both indicators so the UI does not stay in a loading state after a
                        // failed request.
                        ToastUtils.showShort("服务器异常");
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

}
