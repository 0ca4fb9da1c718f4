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
import com.zb.jigong.adapter.AdapterMsg;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBinding;
import com.zb.jigong.entity.Msg;
import com.zb.jigong.utils.SpacesItemDecoration;

public class FragmentMsg extends BaseFragment {
    private RecyclerRefreshToolbarBinding binding;

    private int page = 1;
    private AdapterMsg mAdapter;
    private Msg msgList;

    public static FragmentMsg newInstance() {
        return new FragmentMsg();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("消息中心");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(manager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(26);
        binding.recycler.addItemDecoration(decoration);
        mAdapter = new AdapterMsg(R.layout.item_msg, null);
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                String detailId = ((Msg.DataBean.RowsBean) adapter.getData().get(position)).getID();
                start(FragmentMsgDetail.newInstance(detailId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            msgList = null;
            getList(page);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(++page));

        getList(page);
    }

    private void getList(int current) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "TradeNewsList", false)
                    .params("Page", current, false)
                    .params("Pagesize", 10, false)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                KLog.d("Zuo", response.body());
                                Gson gson = new Gson();
                                msgList = gson.fromJson(response.body(), Msg.class);
                                if (!msgList.isIserror()) {
                                    if (current == 1) {
                                        mAdapter.setNewData(msgList.getData().getRows());
                                    } else {
                                        mAdapter.addData(msgList.getData().getRows());
                                    }
                                } else {
                                    ToastUtils.showShort(msgList.getMessage());
                                    page = Math.max(1, page - 1);
                                }
                            } catch (Exception e) {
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
            page = Math.max(1, page - 1);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }
}
