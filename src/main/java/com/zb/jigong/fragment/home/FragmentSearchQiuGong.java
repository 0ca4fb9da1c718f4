/*
 * Shows a paged, pull-to-refresh list of search results for the key given to newInstance, using
 * the home row layout and adapter. onCreate reads the key, and onCreateView inflates the binding
 * and calls initView. initView wires up item taps and the refresh and load-more gestures, then
 * loads the first page. The initial load, refresh and load-more all go through getList, which
 * posts the current page and key, then either replaces or appends rows. The page field is shared
 * by all of these paths and is stepped back when a load fails.
 */
package com.zb.jigong.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterHome;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshBinding;
import com.zb.jigong.entity.HomeList;

public class FragmentSearchQiuGong extends BaseFragment {

    /**
     * Number of the page being requested, starting at 1. Refresh resets it, load-more raises it,
     * and each failed load lowers it again but never below 1.
     */
    private int page = 1;

    private HomeList seekList;
    private AdapterHome mAdapter;

    RecyclerRefreshBinding binding;

    private static final String ARG_KEY = "ARG_KEY";
    private String mKey;

    public FragmentSearchQiuGong() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param key The search key.
     * @return A new instance of fragment FragmentSearchQiuGong.
     */
    public static FragmentSearchQiuGong newInstance(String key) {
        FragmentSearchQiuGong fragment = new FragmentSearchQiuGong();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key stays null when no arguments were set. onCreate runs before onCreateView, so
            // the key is ready before the first request.
            mKey = getArguments().getString(ARG_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setNestedScrollingEnabled(false);

        // The adapter starts with no rows, and getList fills it once a response arrives.
        mAdapter = new AdapterHome(R.layout.item_home, null);
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // The row comes from the adapter's own data, so it matches what is on screen. A
                // failed cast or lookup is only printed, and the tap does nothing.
                HomeList.DataBean.RowsBean rowsBean = (HomeList.DataBean.RowsBean) adapter.getData().get(position);
                FragmentZhaoGongDetail.startAt(getActivity(), rowsBean.getID() , "求工详情");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Restarting from page 1 makes the next successful response replace the whole list
            // instead of appending to it.
            page = 1;
            seekList = null;
            getList();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request. If the load fails, getList rolls it back, so
            // a failed page 3 returns to 2 and the next load-more asks for 3 again.
            page = page + 1;
            getList();
        });

        getList();
    }

    private void getList() {
        if (NetworkUtils.isConnected()) {
            // Tagged with this fragment so the request can be cancelled by tag. The page size is
            // fixed at 10 rows.
            OkGo.<String> post("http://api.example/Api/Index?").tag(this)
                    .params("method", "SeekListApp")
                    .params("Page", page)
                    .params("Pagesize", 10)
                    .params("SouSuo", mKey)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both indicators are stopped first, whatever gesture started the
                                // load, so the spinner ends even if parsing below throws.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                seekList = gson.fromJson(response.body(), HomeList.class);
                                if (!seekList.isIserror()) {
                                    if (page == 1) {
                                        // Page 1 replaces the list, which drops stale rows after a
                                        // refresh. Later pages are appended.
                                        mAdapter.setNewData(seekList.getData().getRows());
                                    } else {
                                        mAdapter.addData(seekList.getData().getRows());
                                    }
                                } else {
                                    ToastUtils.showShort(seekList.getMessage());
                                    page = Math.max(1, page - 1);
                                }
                            } catch (Exception e) {
                                // Malformed JSON or a missing data object ends up here. The
                                // indicators were already stopped, so only the page step is
                                // undone.
                                page = Math.max(1, page - 1);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            page = Math.max(1, page - 1);
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            // No request is sent, so the indicators must be stopped here or they would keep
            // spinning.
            page = Math.max(1, page - 1);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }
}
