/*
 * Shows the user's DuiHuan records from a single DuiHuanList request through AdapterDuiHuan. The
 * list loads once when the view is created and again on pull-to-refresh. Load-more is turned off,
 * so each successful reply replaces all rows.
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
import com.zb.jigong.adapter.AdapterDuiHuan;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBinding;
import com.zb.jigong.entity.DuiHuan;

public class FragmentDuiHuan extends BaseFragment {
    private RecyclerRefreshToolbarBinding binding;
    private AdapterDuiHuan mAdapter;
    /**
     * The last parsed reply. It is reset to null on refresh.
     */
    private DuiHuan duiHuanList;
    private int page = 1;

    static FragmentDuiHuan newInstance() {
        return new FragmentDuiHuan();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("兑换列表");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        // With load-more off, refresh is the only gesture that reloads.
        binding.refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        // The adapter starts with no data until the first reply arrives.
        mAdapter = new AdapterDuiHuan(R.layout.item_duihuan, null);
        binding.recycler.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            duiHuanList = null;
            getList(page);
        });
        // The first load happens here, once per view creation.
        getList(page);
    }


    /**
     * 兑换列表
     */
    private void getList(int page) {
        // Sends only method and UserID, so each call fetches the full list rather than one page.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://app.example/Api/Index?").tag(this)
                    .params("method", "DuiHuanList")
                    .params("UserID", SPStaticUtils.getString("USER_ID")).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // The indicators are stopped before parsing, so a body that fails to parse
                        // does not leave the refresh spinner running.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        KLog.d("Dev", response.body());
                        Gson gson = new Gson();
                        duiHuanList = gson.fromJson(response.body(), DuiHuan.class);
                        if (!duiHuanList.isIserror()) {
                            // setNewData swaps in the new list, so a refresh never duplicates
                            // rows. A server-side error leaves the current rows and shows the
                            // server's message.
                            mAdapter.setNewData(duiHuanList.getData());
                        } else {
                            ToastUtils.showShort(duiHuanList.getMessage());
                        }
                    } catch (Exception e) {
                        // A malformed or empty body is only logged, with no toast.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // A transport or HTTP failure shows a generic toast and stops the indicators.
                    ToastUtils.showShort("服务器异常");
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            });
        } else {
            // When offline, nothing is sent; the indicators are stopped so the refresh gesture can
            // end.
            ToastUtils.showShort("网络开小差了...");
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

}
