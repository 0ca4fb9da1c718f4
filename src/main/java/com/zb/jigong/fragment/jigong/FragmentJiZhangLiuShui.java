/*
 * Lists the current user's ledger entries, loaded from the JiZhangLiuShui method, in a
 * pull-to-refresh list. initView sets up the toolbar, the list and the refresh listener, then
 * loads once. Each pull calls getList again, and the result replaces the adapter's whole data set.
 * Every way out of getList (offline, success, parse failure, error) ends the refresh animation.
 */
package com.zb.jigong.fragment.jigong;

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
import com.zb.jigong.adapter.AdapterJiZhangLiuShui;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBinding;
import com.zb.jigong.entity.JiZhangLiuShuiList;

/**
 * 记账流水: the user's 借支 and 结算 entries (JiZhangLiuShui), newest first; pull to refresh.
 */
public class FragmentJiZhangLiuShui extends BaseFragment {
    private AdapterJiZhangLiuShui mAdapter;
    private RecyclerRefreshToolbarBinding binding;

    static FragmentJiZhangLiuShui newInstance() {
        return new FragmentJiZhangLiuShui();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("记账流水");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; the first successful getList fills it.
        mAdapter = new AdapterJiZhangLiuShui(R.layout.item_jizhang_liushui, null);
        binding.recycler.setAdapter(mAdapter);
        // Load-more is off because the request sends no paging parameters, so one response carries
        // the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getList());
        getList();
    }

    private void getList() {
        if (!NetworkUtils.isConnected()) {
            // Stops the spinner here too, since no request is made that would stop it later.
            binding.refreshLayout.finishRefresh();
            ToastUtils.showShort("网络开小差了...");
        } else {
            OkGo.<String>get("http://jigong.example/Api/Index?")
                    .tag(this)
                    .params("method", "JiZhangLiuShui")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Called before parsing, so an exception thrown by Gson or by the
                                // adapter cannot leave the spinner running.
                                binding.refreshLayout.finishRefresh();
                                KLog.d("Zuo", response.body());
                                JiZhangLiuShuiList listData = new Gson().fromJson(response.body(), JiZhangLiuShuiList.class);
                                if (!listData.isIserror()) {
                                    // setNewData replaces the list instead of appending, so
                                    // repeated refreshes do not duplicate rows.
                                    mAdapter.setNewData(listData.getData());
                                } else {
                                    ToastUtils.showShort(listData.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            binding.refreshLayout.finishRefresh();
                        }
                    });
        }
    }
}
