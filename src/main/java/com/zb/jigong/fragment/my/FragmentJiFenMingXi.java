/*
 * Shows the user's paged points history in a RecyclerView with pull-to-refresh and load-more.
 * onCreateView inflates the binding, and initView wires the toolbar, the adapter and both refresh
 * listeners, then fetches the first page. getList posts a JiFenList request with the current page
 * and the stored USER_ID, and AdapterJiFenMingXi is filled from the parsed JiFenMingXi. Page 1
 * replaces the list and later pages append to it. The page field is shared by the listeners and
 * getList: refresh resets it to 1, load-more raises it before the request, and offline or failed
 * requests lower it again.
 */
package com.zb.jigong.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.zb.jigong.adapter.AdapterJiFenMingXi;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBinding;
import com.zb.jigong.entity.JiFenMingXi;

public class FragmentJiFenMingXi extends BaseFragment {

    /**
     * Last parsed response; refresh clears it and each successful parse overwrites it.
     */
    private JiFenMingXi jiFenMingXi;
    private AdapterJiFenMingXi mAdapter;
    /**
     * One-based page number sent as the Page parameter; it also decides whether a response
     * replaces or extends the list.
     */
    private int page = 1;
    private RecyclerRefreshToolbarBinding binding;

    /**
     * Package-private factory; the fragment takes no arguments.
     */
    static FragmentJiFenMingXi newInstance() {
        return new FragmentJiFenMingXi();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must be assigned before initView, because every step there reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("积分明细");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(linearLayoutManager);

        // Starts with no data; the first successful page-1 response fills it through setNewData.
        mAdapter = new AdapterJiFenMingXi(R.layout.item_jifen_mingxi, null);

        binding.recycler.setAdapter(mAdapter);

        // Resetting page to 1 makes the next response replace the whole list instead of appending
        // to it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            jiFenMingXi = null;
            getList();
        });
        // The page is raised before the request, so a load-more from page 2 asks for page 3; if
        // that request cannot run, page drops back to 2 and the next load-more asks for 3 again.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });

        getList();
    }

    private void getList() {
        // Offline: undo any load-more increment, but never below page 1, and stop both indicators
        // so neither spinner stays running.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) page--;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }
        // Tags the request with this fragment so it can be grouped or cancelled by that tag.
        OkGo.<String>post("http://api.example/Api/Index?")
                .tag(this)//
                .params("method", "JiFenList")
                .params("Page", page)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Indicators are stopped before parsing, so they stop even if parsing
                            // throws below.
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            KLog.d("Zuo", response.body());
                            Gson gson = new Gson();
                            jiFenMingXi = gson.fromJson(response.body(), JiFenMingXi.class);

                            // iserror false means success; the page number then picks between
                            // replacing and appending.
                            if (!jiFenMingXi.isIserror()) {
                                if (page == 1) {
                                    mAdapter.setNewData(jiFenMingXi.getData());
                                } else {
                                    mAdapter.addData(jiFenMingXi.getData());
                                }
                            } else {
                                ToastUtils.showShort(jiFenMingXi.getMessage());
                            }
                        } catch (Exception e) {
                            // A body that fails to parse is only logged, and the list keeps its
                            // current contents.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                        // An HTTP or transport failure rolls the page back the same way as the
                        // offline path.
                        if (page > 1) page--;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });

    }
}
