/*
 * Shows the current user's like messages in a pull-to-refresh list, paging by page number plus the
 * Add_Time of the last shown row. onCreateView inflates the shared recycler layout, and initView
 * wires the adapter and the refresh and load-more listeners, then starts the first load. getList
 * posts to the API, parses the reply with Gson, and replaces the adapter data for page 1 or
 * appends it for later pages. The listeners and the callbacks share the page field, and it is
 * stepped back when a later page fails.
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
import com.zb.jigong.adapter.AdapterMsgDianZan;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.RecyclerRefreshBinding;
import com.zb.jigong.entity.MsgDianZan;

//点赞的消息
public class FragMsgDianZan extends BaseFragment {
    /**
     * Set in onCreateView before initView runs; every view access in this class reads it.
     */
    private RecyclerRefreshBinding binding;

    private AdapterMsgDianZan mAdapter;

    /**
     * Holds the last parsed reply; a refresh clears it and each successful load overwrites it.
     */
    private MsgDianZan zanList;
    /**
     * Next page to ask for, starting at 1. Example: after page 1, load-more sets 2; if that
     * request fails, it returns to 1, so the next load-more asks for 2 again.
     */
    private int page = 1;

    static FragMsgDianZan newInstance() {
        return new FragMsgDianZan();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView, which reads its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(manager);
        // Starts with no data; the first getList fills it.
        mAdapter = new AdapterMsgDianZan(R.layout.item_msg_dianzan, null);
        binding.recycler.setAdapter(mAdapter);


        // Finds the tapped row's DataBean by position; any exception, such as a bad position, is
        // caught and only printed.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                MsgDianZan.DataBean dataBean = (MsgDianZan.DataBean) adapter.getData().get(position);
                if (view.getId() != R.id.iv) {
                    view.getId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // A refresh restarts at page 1 with an empty Add_Time, so the success branch replaces the
        // list instead of appending.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            zanList = null;
            getList(page, "");
        });
        // The last row's Add_Time is sent as a cursor with the page number. With an empty list
        // there is no cursor, so the spinner is closed and page keeps its incremented value.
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
     * The page parameter shadows the field. The callbacks compare against the page that was
     * requested, not the field's current value.
     */
    private void getList(int page, String add_Time) {
        if (NetworkUtils.isConnected()) {
            // Tagged with this fragment so OkGo can cancel the request by tag; method picks the
            // server action and USER_ID comes from shared preferences.
            PostRequest<String> request = OkGo.<String>post("http://api.jobs.example/Api/Index?").tag(this)
                    .params("method", "DianZanWD")
                    .params("Page", page)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Add_Time", add_Time);

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Both spinners close before parsing, so neither one keeps spinning if the
                        // parsing below throws.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        KLog.d("Zuo", response.body());
                        Gson gson = new Gson();
                        // A malformed body makes Gson throw. An empty body yields null and a
                        // NullPointerException on the next line. The catch handles both.
                        zanList = gson.fromJson(response.body(), MsgDianZan.class);
                        if (!zanList.isIserror()) {


                            // Page 1 swaps in fresh data; any other page appends to the rows
                            // already shown.
                            if (page == 1) {
                                mAdapter.setNewData(zanList.getData());
                            } else {
                                mAdapter.addData(zanList.getData());
                            }

                        } else {
                            // The server's error message is shown as is, and the list is left
                            // unchanged.
                            ToastUtils.showShort(zanList.getMessage());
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
                    if (page > 1) {
                        FragMsgDianZan.this.page--;
                    }
                }
            });
        } else {
            // Offline, no request is sent, but the spinners are closed and the page is rolled back
            // in the same way as on error.
            ToastUtils.showShort("网络开小差了...");
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (page > 1) {
                this.page--;
            }
        }


    }
}
