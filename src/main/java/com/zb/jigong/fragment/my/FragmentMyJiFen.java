/*
 * Shows goods that can be bought with points, in a paged three-column grid with pull-to-refresh
 * and load-more, above the user's available points. Refresh resets page to 1 and re-enables
 * load-more; load-more increments page. Both then call getList, which also triggers getJiFen on
 * every success and every error, so the balance is re-read with each page. Item clicks open the
 * product detail, the toolbar icon opens the exchange screen, and the detail text opens the points
 * history.
 */
package com.zb.jigong.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterJiFenShangPin;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentMyJifenBinding;
import com.zb.jigong.entity.JiFenShangPin;
import com.zb.jigong.entity.KeYongJiFen;

public class FragmentMyJiFen extends BaseFragment {
    FragmentMyJifenBinding binding;
    private AdapterJiFenShangPin mAdapter;
    /**
     * A 1-based page index sent as Page. It is shared by the refresh and load-more listeners and
     * read in getList to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Holds the most recently parsed list response. Refresh clears it, and each successful request
     * overwrites it.
     */
    private JiFenShangPin shangpin;

    public FragmentMyJiFen() {
        // Required empty public constructor
    }

    public static FragmentMyJiFen newInstance() {

        Bundle args = new Bundle();

        FragmentMyJiFen fragment = new FragmentMyJiFen();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_jifen, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("积分换好礼");
        binding.toolbar.ivBack.setOnClickListener((v) -> pop());
        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_duihuan));
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // The adapter starts with no data; the first getList call at the end of initView fills it.
        mAdapter = new AdapterJiFenShangPin(R.layout.item_jifen_shangpin, null);
        binding.recycler.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            shangpin = null;
            // Load-more is switched back on because an earlier empty page may have turned it off.
            binding.refreshLayout.setEnableLoadMore(true);
            getList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getList();
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            try {
                start(FragmentMyShangPinDetail.newInstance(mAdapter.getData().get(i).getID()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.tvMingxi.setOnClickListener((v) -> start(FragmentJiFenMingXi.newInstance()));
        binding.toolbar.ivRight.setOnClickListener((v) -> start(FragmentDuiHuan.newInstance()));
        getList();
    }

    private void getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://jigong.example/Api/Index?")
                    .tag(this)
                    .params("method", "ExchangeList", true)
                    .params("Page", page, true)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                getJiFen();
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                // Both finish calls run so that whichever gesture, refresh or
                                // load-more, started the request stops its indicator.
                                binding.refreshLayout.finishLoadMore();
                                binding.refreshLayout.finishRefresh();
                                shangpin = gson.fromJson(response.body(), JiFenShangPin.class);
                                if (!shangpin.isIserror()) {
                                    // Page 1 replaces the list, and later pages append. For
                                    // example, if page 3 returns 0 items, nothing is added and
                                    // load-more is disabled until the next refresh.
                                    if (page == 1)
                                        mAdapter.setNewData(shangpin.getData());
                                    else {
                                        mAdapter.addData(shangpin.getData());
                                        if (shangpin.getData().size() == 0)
                                            binding.refreshLayout.setEnableLoadMore(false);
                                    }
                                } else {
                                    ToastUtils.showShort(shangpin.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            getJiFen();
                            ToastUtils.showShort("服务器异常");
                            binding.refreshLayout.finishLoadMore();
                            binding.refreshLayout.finishRefresh();
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Reads the current user's points from USER_ID in SharedPreferences and shows the integral as
     * text. Unlike getList, it makes no network check first.
     */
    private void getJiFen() {
        OkGo.<String>post("http://jigong.example/Api/Index?")
                .tag(this)
                .params("method", "Integral", true)
                .params("UserID", SPStaticUtils.getString("USER_ID"), true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            KeYongJiFen data = gson.fromJson(response.body(), KeYongJiFen.class);
                            if (!data.isIserror()) {
                                binding.tvJifen.setText(data.getData().getIntegral()+"");
                            } else {
                                ToastUtils.showShort(data.getMessage());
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
}
