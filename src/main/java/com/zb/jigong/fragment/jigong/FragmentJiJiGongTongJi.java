/*
 * Shows the 记工统计 list: one request with method "BzJgLs" for the stored user, sent when the view is
 * created and again on each pull-to-refresh. The response holds groups, each with Xq entries;
 * these are joined in order into one flat list that replaces the adapter's data. Load-more is
 * switched off, so the list always shows the latest full response.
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
import com.zb.jigong.adapter.AdapterJiGongTongJi;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBinding;
import com.zb.jigong.entity.JiGongTongJiList;

import java.util.ArrayList;
import java.util.List;

public class FragmentJiJiGongTongJi extends BaseFragment {
    private int page = 1;
    private AdapterJiGongTongJi mAdapter;
    private JiGongTongJiList listData;
    private RecyclerRefreshToolbarBinding binding;

    static FragmentJiJiGongTongJi newInstance() {
        return new FragmentJiJiGongTongJi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("记工统计");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(manager);
        // The adapter starts with null data until the first successful response arrives.
        mAdapter = new AdapterJiGongTongJi(R.layout.item_jigongtongji, null);
        binding.recycler.setAdapter(mAdapter);
        // Load-more is disabled, which is why its listener below is empty.
        binding.refreshLayout.setEnableLoadMore(false);
        //set listener
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh clears the previous parsed response before reloading.
            page = 1;
            listData = null;
            getList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        getList();
    }

    private void getList() {
        if (!NetworkUtils.isConnected()) {
            // Both indicators are finished even when offline, so a pull-to-refresh spinner does
            // not stay visible.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            ToastUtils.showShort("网络开小差了...");

        } else {
            // ItemID, data and UsID are sent empty; the only value that varies is UserID, taken
            // from the value stored under "USER_ID".
            OkGo.<String>get("http://jigong.example/Api/Index?")
                    .tag(this)
                    .params("method", "BzJgLs")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ItemID", "")
                    .params("data", "")
                    .params("UsID", "")
                    .execute(new StringCallback() {
                                 @Override
                                 public void onSuccess(Response<String> response) {
                                     try {
                                         // A new list is built for each response, so setNewData
                                         // replaces the rows instead of appending to them.
                                         List<JiGongTongJiList.DataBean.XqBean> list = new ArrayList<>();
                                         // Indicators stop before parsing, so a malformed body
                                         // still ends the refresh.
                                         binding.refreshLayout.finishRefresh();
                                         binding.refreshLayout.finishLoadMore();
                                         KLog.d("Zuo", response.body());
                                         Gson gson = new Gson();
                                         listData = gson.fromJson(response.body(), JiGongTongJiList.class);
                                         if (!listData.isIserror()) {
                                             List<JiGongTongJiList.DataBean> data = listData.getData();
                                             //合并多组数据
                                             for(int i = 0;i<data.size();i++){
                                                 list.addAll(data.get(i).getXq());
                                             }
                                             mAdapter.setNewData(list);
                                         } else {
                                             ToastUtils.showShort(listData.getMessage());
                                         }
                                     } catch (Exception e) {
                                         // A parse failure is only logged, and the list keeps its
                                         // previous rows.
                                         e.printStackTrace();
                                     }
                                 }

                                 @Override
                                 public void onError(Response<String> response) {
                                     // On failure, shows a generic toast, logs the response
                                     // message, and stops both indicators.
                                     ToastUtils.showShort("服务器异常");
                                     KLog.d(response.message());
                                     binding.refreshLayout.finishRefresh();
                                     binding.refreshLayout.finishLoadMore();
                                 }
                             }
                    );
        }
    }
}
