/*
 * Shows the current user's own posts as a paged, pull-to-refresh list, choosing between the
 * recruitment list and the job-seeking list by the title passed to newInstance. initView wires the
 * toolbar, the adapter and the refresh and load-more listeners, then loads page 1. getList posts
 * to the server with the user ID from SPStaticUtils and either replaces or appends rows depending
 * on the page it was asked for. The page field is shared by all these callbacks and rolls back one
 * step on any failure. The fragment is registered with EventBus while its view exists, so a
 * RefreshMyGongEvent, such as the one FragmentMyGongDetail posts after a deletion, reloads from
 * page 1.
 */
package com.zb.jigong.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterMyZhaoGong;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBinding;
import com.zb.jigong.entity.MyZhaoGong;
import com.zb.jigong.event.RefreshMyGongEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的招工/求工列表
 */

public class FragmentMyGong extends BaseFragment {


    /**
     * The same key is written in newInstance and read in onCreate; what it carries is the title
     * string.
     */
    private static final String ARG_ID = "ARG_ID";
    private String mTitle;
    RecyclerRefreshToolbarBinding binding;

    /**
     * Next page to request, starting at 1; it is incremented before load-more and decremented, but
     * never below 1, when a request fails, so a retry asks for the same page again.
     */
    private int page = 1;
    private MyZhaoGong zhaogongList;
    private AdapterMyZhaoGong mAdapter;

    public static FragmentMyGong newInstance(String title) {

        FragmentMyGong fragment = new FragmentMyGong();
        Bundle args = new Bundle();
        args.putString(ARG_ID, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // mTitle drives the toolbar text, the server method and the detail title, so it has to
            // be set here before onCreateView runs.
            mTitle = args.getString(ARG_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so refresh events are received only
        // while the view and binding exist.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText(mTitle);
        //设置标题栏
        binding.toolbar.ivBack.setOnClickListener(view -> pop());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive from getList.
        mAdapter = new AdapterMyZhaoGong(R.layout.item_home, null);
        binding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // The detail title comes from this list's title: 我的招工 opens 招工详情 and any other
                // title opens 求工详情, which in turn picks the server methods used there.
                start(FragmentMyGongDetail.newInstance(((MyZhaoGong.DataBean.RowsBean) adapter.getData().get(position)).getID(), mTitle.equals("我的招工") ? "招工详情" : "求工详情"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //刷新控件
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh restarts from page 1, so the response replaces the adapter contents
            // instead of appending to them.
            page = 1;
            zhaogongList = null;
            getList(page);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Example: with pages 1 and 2 shown, load-more sets page to 3 and requests it; if that
            // request fails the field drops back to 2.
            page++;
            getList(page);
        });
        getList(page);
    }


    private void getList(final int page) {
        // Every path, offline included, finishes both the refresh and the load-more animation, so
        // the spinner does not stay visible.
        if (NetworkUtils.isConnected()) {
            // 我的招工 selects PublishAttract and any other title selects PublishSeek; the page size
            // is fixed at 10.
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", mTitle.equals("我的招工") ? "PublishAttract" : "PublishSeek")
                    .params("ID", SPStaticUtils.getString("USER_ID"))
                    .params("Page", page)
                    .params("Pagesize", 10)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                zhaogongList = gson.fromJson(response.body(), MyZhaoGong.class);
                                if (!zhaogongList.isIserror()) {
                                    // Uses the page argument captured at call time, not the field:
                                    // page 1 replaces the list and later pages append to it.
                                    if (page == 1) {
                                        mAdapter.setNewData(zhaogongList.getData().getRows());
                                    } else {
                                        mAdapter.addData(zhaogongList.getData().getRows());
                                    }
                                } else {
                                    ToastUtils.showShort(zhaogongList.getMessage());
                                    // The server reported an error, so the page counter is rolled
                                    // back; it is clamped at 1, so a failed first page leaves it
                                    // at 1.
                                    FragmentMyGong.this.page = Math.max(1, FragmentMyGong.this.page - 1);
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or applying the response is handled
                                // like a server error and also rolls the page back.
                                FragmentMyGong.this.page = Math.max(1, FragmentMyGong.this.page - 1);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            FragmentMyGong.this.page = Math.max(1, FragmentMyGong.this.page - 1);
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            FragmentMyGong.this.page = Math.max(1, FragmentMyGong.this.page - 1);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches the adapter and the refresh layout; it
     * resets to page 1 exactly like a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyGongEvent(RefreshMyGongEvent event) {
        page = 1;
        zhaogongList = null;
        getList(page);
    }
}
