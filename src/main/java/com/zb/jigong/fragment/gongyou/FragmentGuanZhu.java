/*
 * Lists the users the current user follows under a toolbar whose back button pops this fragment.
 * getList pages through the GuanZhuList action by page number only, with no time cursor; page 1
 * replaces the rows and later pages append. Tapping the avatar opens that user's personal page.
 * Tapping the follow button calls quxiaoGuanzhu, which asks the server to unfollow and, on
 * success, removes that row from the adapter. Both requests check connectivity first and toast
 * when offline.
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
import com.lzy.okgo.request.PostRequest;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterGuanZhu;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.GuanZhu;

//我的关注
public class FragmentGuanZhu extends BaseFragment {
    /**
     * Toolbar recycler binding, created in onCreateView; initView and all callbacks depend on it.
     */
    private RecyclerRefreshToolbarBinding binding;

    private AdapterGuanZhu mAdapter;

    /**
     * Last parsed page of followed users; cleared on refresh.
     */
    private GuanZhu guanZhuList;
    /**
     * Next page to request; refresh sets 1 and load-more increments it, and failures do not lower
     * it.
     */
    private int page = 1;

    static FragmentGuanZhu newInstance() {
        return new FragmentGuanZhu();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The title is set here because the same layout also serves the follower list.
        binding.toolbar.tvTitle.setText("我的关注");
        binding.toolbar.ivBack.setOnClickListener(view -> {
            pop();
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(manager);
        // Uses the following-row layout, whose iv and tv_guanzhu ids the click handler below
        // checks.
        mAdapter = new AdapterGuanZhu(R.layout.item_guanzhu, null);
        binding.recycler.setAdapter(mAdapter);


        // Gets the tapped row by position; lookup or navigation errors are caught and printed.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                GuanZhu.DataBean dataBean = (GuanZhu.DataBean) adapter.getData().get(position);


                // On this list, the user id and name fields are named Bgz, for the followed side.
                if (view.getId() == R.id.iv) {
                    start(FragGyqGeRen.newInstance(dataBean.getBgzUserID(), dataBean.getBgzName()));
                } else if (view.getId() == R.id.tv_guanzhu) {
                    quxiaoGuanzhu(dataBean.getBgzUserID(), position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // Restarts from page 1, so the next success swaps in a fresh list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            guanZhuList = null;
            getList(page);
        });
        // Unlike the other lists, load-more always sends a request, even when the list is empty,
        // since no cursor is needed.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList(page);
        });

        getList(page);
    }


    /**
     * Sends only page and UserId; the callbacks use the page parameter to choose between replace
     * and append.
     */
    private void getList(int page) {
        if (NetworkUtils.isConnected()) {
            // Uses the key UserId, matching the follower list, and sends no Add_Time.
            PostRequest<String> request = OkGo.<String>post("http://api.jobs.example/Api/Index?").tag(this)
                    .params("method", "GuanZhuList")
                    .params("Page", page)
                    .params("UserId", SPStaticUtils.getString("USER_ID"));

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Spinners stop first, so a parse failure below cannot leave either one
                        // running.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        KLog.d("Zuo", response.body());
                        Gson gson = new Gson();
                        // An empty or malformed body throws here or on the next line and is caught
                        // below.
                        guanZhuList = gson.fromJson(response.body(), GuanZhu.class);
                        if (!guanZhuList.isIserror()) {


                            // Page 1 replaces the whole list; any later page is appended.
                            if (page == 1) {
                                mAdapter.setNewData(guanZhuList.getData());
                            } else {
                                mAdapter.addData(guanZhuList.getData());
                            }

                        } else {
                            ToastUtils.showShort(guanZhuList.getMessage());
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
                }
            });
        } else {
            // No connection: nothing is sent, and both spinners are closed.
            ToastUtils.showShort("网络开小差了...");
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }


    }


    /**
     * Asks the server to drop the follow from the stored USER_ID to bgzUserID, and on success
     * removes the row at the index captured at tap time.
     */
    private void quxiaoGuanzhu(String bgzUserID, int position) {
        if (NetworkUtils.isConnected()) {
            // QxGuanZhu selects unfollowing; BgzUserID names the followed user.
            PostRequest<String> request = OkGo.<String>post("http://api.jobs.example/Api/Index?").tag(this)
                    .params("method", "QxGuanZhu")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("BgzUserID", bgzUserID);

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {

                        Gson gson = new Gson();
                        KLog.d(response.body());
                        // The reply uses the shared DataBase shape: an iserror flag plus a
                        // message.
                        DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                        if (!dataBase.isIserror()) {
                            // Removing shifts later rows up by one. Example: unfollowing row 2 of
                            // 5 leaves 4 rows, with the former row 3 now at index 2.
                            mAdapter.remove(position);
                            mAdapter.notifyItemChanged(position);
                        } else {
                            // When the server refuses, its message is shown and the row stays.
                            ToastUtils.showShort(dataBase.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Transport failure only shows a toast, and the row is kept.
                    ToastUtils.showShort("服务器异常");
                }
            });
        } else {
            // Offline, the unfollow is not sent, and the list stays as it is.
            ToastUtils.showShort("网络开小差了...");
        }
    }

}
