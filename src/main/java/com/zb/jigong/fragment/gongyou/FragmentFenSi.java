/*
 * Lists the current user's followers under a toolbar whose back button pops this fragment. Rows
 * come from the FenSiList action, paged by page number and the last row's Add_Time, with page 1
 * replacing and later pages appending. Tapping the avatar opens that follower's personal page.
 * Tapping the follow button calls guanzhu, which posts a follow request for that user and only
 * shows the outcome as a toast, leaving the list unchanged. Both requests check connectivity first
 * and toast instead of sending when offline.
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
import com.zb.jigong.adapter.AdapterFenSi;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshToolbarBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.FenSi;

//我的粉丝
public class FragmentFenSi extends BaseFragment {
    /**
     * Toolbar variant of the recycler binding, set in onCreateView before initView uses it.
     */
    private RecyclerRefreshToolbarBinding binding;

    private AdapterFenSi mAdapter;

    /**
     * Last parsed page of followers; cleared on refresh.
     */
    private FenSi fensiList;
    /**
     * Next page to request; refresh resets it to 1 and load-more increments it before sending.
     */
    private int page = 1;

    static FragmentFenSi newInstance() {
        return new FragmentFenSi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The title is set in code because the layout is shared with the following list.
        binding.toolbar.tvTitle.setText("我的粉丝");
        binding.toolbar.ivBack.setOnClickListener(view -> {
            pop();
        });


        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(manager);
        // Starts empty; the first getList fills it.
        mAdapter = new AdapterFenSi(R.layout.item_fensi, null);
        binding.recycler.setAdapter(mAdapter);


        // Looks up the tapped follower by adapter position; any exception is caught and printed.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                FenSi.DataBean dataBean = (FenSi.DataBean) adapter.getData().get(position);

                // On a follower row, the user id and name fields are named Gz.
                if (view.getId() == R.id.iv) {
                    start(FragGyqGeRen.newInstance(dataBean.getGzUserID(), dataBean.getGzName()));
                } else if (view.getId() == R.id.tv_guanzhu) {
                    guanzhu(dataBean.getGzUserID(), position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // Clears the cached reply and reloads from page 1 without a cursor, so results replace the
        // list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            fensiList = null;
            getList(page, "");
        });
        // Pages on from the last row's Add_Time; with no rows there is nothing to page from, so
        // only the spinner stops.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            if (mAdapter.getData().size() > 0) {
                getList(page, mAdapter.getData().get(mAdapter.getData().size() - 1).getAdd_Time());
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });

        getList(page, "");
    }


    /**
     * The page parameter is what the callbacks use to decide between replacing and appending.
     */
    private void getList(int page, String add_Time) {
        if (NetworkUtils.isConnected()) {
            // This action takes the user id under the key UserId, unlike the message lists, which
            // use UserID.
            PostRequest<String> request = OkGo.<String>post("http://api.jobs.example/Api/Index?").tag(this)
                    .params("method", "FenSiList")
                    .params("Page", page)
                    .params("UserId", SPStaticUtils.getString("USER_ID"))
                    .params("Add_Time", add_Time);

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Spinners close before parsing so a parse failure cannot leave them
                        // running.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        KLog.d("Zuo", response.body());
                        Gson gson = new Gson();
                        // A malformed or empty body surfaces as an exception here or on the next
                        // line and is printed by the catch.
                        fensiList = gson.fromJson(response.body(), FenSi.class);
                        if (!fensiList.isIserror()) {


                            // A first page replaces the rows; a later page is appended after the
                            // existing ones.
                            if (page == 1) {
                                mAdapter.setNewData(fensiList.getData());
                            } else {
                                mAdapter.addData(fensiList.getData());
                            }

                        } else {
                            ToastUtils.showShort(fensiList.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Server or transport failure: a toast is shown, the spinners stop, and page
                    // is not rolled back.
                    ToastUtils.showShort("服务器异常");
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            });
        } else {
            // Offline: no request is sent, and both spinners are closed.
            ToastUtils.showShort("网络开小差了...");
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }


    }


    /**
     * Sends a follow request from the stored USER_ID to gzUserID and reports success or the server
     * message by toast.
     */
    private void guanzhu(String gzUserID, int position) {
        if (NetworkUtils.isConnected()) {
            // The action name selects following; BgzUserID is the user being followed.
            PostRequest<String> request = OkGo.<String>post("http://api.jobs.example/Api/Index?").tag(this)
                    .params("method", "GuanZhu")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("BgzUserID", gzUserID);

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {

                        Gson gson = new Gson();
                        KLog.d(response.body());
                        // The reply is read as the shared DataBase shape, which carries iserror
                        // and a message.
                        DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                        if (!dataBase.isIserror()) {
                            ToastUtils.showShort("关注成功");
                        } else {
                            ToastUtils.showShort(dataBase.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Only a toast is shown, and no list state changes.
                    ToastUtils.showShort("服务器异常");
                }
            });
        } else {
            // Without a connection, no follow request is sent.
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
