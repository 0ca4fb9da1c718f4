/*
 * Shows the user's purchase records in pages from the HuiYuanOrder request through
 * AdapterGouMaiJiLu. The list loads page 1 when the view is created and again on pull-to-refresh,
 * and load-more fetches the next page. Page 1 replaces the rows and later pages are appended. A
 * failed or offline load-more steps the page back so a retry asks for the same page.
 */
package com.zb.jigong.fragment.my;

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
import com.zb.jigong.adapter.AdapterGouMaiJiLu;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBinding;
import com.zb.jigong.entity.GouMaiJiLu;

public class FragmentGouMaiJiLu extends BaseFragment {
    private RecyclerRefreshToolbarBinding binding;
    /**
     * The last parsed reply. It is reset to null on refresh.
     */
    private GouMaiJiLu dataList;
    private AdapterGouMaiJiLu mAdapter;
    /**
     * A 1-based page number, sent as the Page parameter.
     */
    private int page = 1;

    /**
     * Sets an empty arguments bundle; no arguments are read.
     */
    public static FragmentGouMaiJiLu newInstance() {
        Bundle args = new Bundle();
        FragmentGouMaiJiLu fragment = new FragmentGouMaiJiLu();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.tvTitle.setText("购买记录");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(layout);
        mAdapter = new AdapterGouMaiJiLu(R.layout.item_goumaijilu);
        binding.recycler.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dataList = null;
            getList();
        });
        // Increments page before requesting; getList undoes this if the request fails.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });
        // Loads page 1 once when the view is created.
        getList();
    }

    /**
     * 购买记录
     */
    private void getList() {
        // Nothing is sent without a connection.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://app.example/Api/Index?").tag(this)
                    .params("method", "HuiYuanOrder")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Page", page).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Both indicators are stopped first, so they end even if parsing throws.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        KLog.d("Dev", response.body());
                        Gson gson = new Gson();
                        dataList = gson.fromJson(response.body(), GouMaiJiLu.class);
                        if (!dataList.isIserror()) {
                            // After a refresh, page is 1 and setNewData replaces the rows. After
                            // two load-mores, page is 3 and addData appends that page below the
                            // earlier rows.
                            if (page == 1) {
                                mAdapter.setNewData(dataList.getData());
                            } else {
                                mAdapter.addData(dataList.getData());
                            }
                        } else {
                            ToastUtils.showShort(dataList.getMessage());
                        }
                    } catch (Exception e) {
                        // A malformed or empty body is only logged. The page number is not rolled
                        // back on this path.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                    // If page 3 fails, page returns to 2, so the next load-more asks for page 3
                    // again. Page 1 stays at 1.
                    if (page > 1) page--;
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            });
        } else {
            ToastUtils.showShort("网络开小差了...");
            // When offline, the rollback and indicator stop match the error path.
            if (page > 1) page--;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }
}
