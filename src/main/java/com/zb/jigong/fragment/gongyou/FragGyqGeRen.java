/*
 * Lists the posts of one publisher, whose id and name arrive in the arguments, as a paged list
 * under a toolbar showing that name. getList posts GrGyq with the page number and publisher id;
 * page 1 replaces the adapter data, and later pages append to it. On an error response or when
 * offline, the page counter is rolled back so the next load-more asks for the same page again. A
 * child click on a row sends QxGuanZhu for that row's user and removes the row on success.
 */
package com.zb.jigong.fragment.gongyou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zb.jigong.adapter.AdapterGyqGeRen;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.GeRenGyq;
import com.zb.jigong.entity.GuanZhu;

public class FragGyqGeRen extends BaseFragment {
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_NAME = "ARG_NAME";
    private String mId;
    private String mName;

    private RecyclerRefreshToolbarBinding binding;
    /**
     * Page counter shared by the refresh and load-more listeners; getList rolls it back after a
     * failed load-more.
     */
    private int page = 1;

    private AdapterGyqGeRen mAdapter;
    private GeRenGyq gerenList;

    static FragGyqGeRen newInstance(String id, String name) {
        FragGyqGeRen fragment = new FragGyqGeRen();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
            mName = getArguments().getString(ARG_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);

        initView();

        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText(mName);
        binding.toolbar.ivBack.setOnClickListener(v -> {
            pop();
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(manager);

        mAdapter = new AdapterGyqGeRen(R.layout.item_geren_gyq, null);
        binding.recycler.setAdapter(mAdapter);
        // The clicked item is cast to GuanZhu.DataBean; any exception from the cast or the lookup
        // is caught and logged, and then no request is sent.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                quxiaoGuanzhu((((GuanZhu.DataBean) adapter.getData().get(position)).getBgzUserID()), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Refresh starts again from page 1, which makes getList replace the list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            gerenList = null;
            getList(page);
        });

        // The counter is incremented before the request; getList undoes this if the request fails.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList(page);
        });

        getList(page);
    }

    /**
     * p is the page being requested, passed in so the callbacks can tell a first load from an
     * appended page.
     */
    private void getList(int p) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.service.example/Api/Index?")
                    .tag(this)
                    .params("method", "GrGyq")
                    .params("Page", p)
                    .params("FbrID", mId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Indicators are stopped before parsing, so a parse failure cannot
                                // leave a spinner running.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();

                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                gerenList = gson.fromJson(response.body(), GeRenGyq.class);
                                if (!gerenList.isIserror()) {

                                    // p is 1 for the initial load and for refresh, so the list is
                                    // replaced; other pages are appended.
                                    if (p == 1) {
                                        mAdapter.setNewData(gerenList.getData());
                                    } else {
                                        mAdapter.addData(gerenList.getData());
                                    }

                                } else {
                                    ToastUtils.showShort(gerenList.getMessage());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            // Rollback example: if page 3 fails, page goes back to 2 and the next
                            // load-more requests 3 again; page 1 is never decremented, so the
                            // counter stays at least 1.
                            if (p > 1) {
                                page--;
                            }
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // The same rollback as on an error response, so a load-more attempted while offline
            // does not skip a page.
            if (p > 1) {
                page--;
            }
        }
    }

    //取消关注其他工友
    private void quxiaoGuanzhu(String userId, int position) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.service.example/Api/Index?")
                    .tag(this)
                    .params("method", "QxGuanZhu")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("BgzUserID", userId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                DataBase list = gson.fromJson(response.body(), DataBase.class);
                                if (!list.isIserror()) {
                                    // The position captured at click time is used, so the matching
                                    // row is removed only after a successful response.
                                    mAdapter.remove(position);
                                    mAdapter.notifyItemChanged(position);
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
}
