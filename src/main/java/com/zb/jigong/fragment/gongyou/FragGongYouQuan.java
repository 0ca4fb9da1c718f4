/*
 * Shows a scrolling feed of posts from one HTTP endpoint, where the request's method parameter
 * picks the action. getList fetches posts using the last loaded post's Add_Time and ID as a
 * cursor, and the page field decides whether the result replaces or extends the adapter's list.
 * Tapping a row's like or comment button stores that row in currItem and currPosition, then
 * dianzan or pinglun changes it in place and redraws only that row. An EventBus subscriber lets
 * other screens force a reload from the first page.
 */
package com.zb.jigong.fragment.gongyou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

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
import com.yanzhenjie.permission.AndPermission;
import com.zb.jigong.R;
import com.zb.jigong.adapter.GyqAdapter;
import com.zb.jigong.base.BaseFragment;
import com.zb.jigong.databinding.FragmentGongyouquanBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.GongYouQuan;
import com.zb.jigong.entity.PingLunFanKui;
import com.zb.jigong.event.EventRefreshGyq;
import com.zb.jigong.record.TCVideoRecordActivity;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that owns the feed list, its refresh layout and a reusable bottom comment dialog.
 */
public class FragGongYouQuan extends BaseFragment {
    private FragmentGongyouquanBinding binding;
    /**
     * Only compared with 1 in getList: 1 means the response replaces the list, anything higher
     * means it is appended.
     */
    private int page = 1;
    /**
     * Holds the last parsed list response and is reset to null on every reload.
     */
    private GongYouQuan gongYouQuan;
    private GyqAdapter mAdapter;
    private BottomDialog bottom;
    private EditText mEditText;
    private TextView mTvFaSong;
    /**
     * Set on every child click and read by the comment dialog when Send is pressed, so a comment
     * always goes to the most recently tapped row.
     */
    private GongYouQuan.DataBean currItem;
    private int currPosition;

    public static FragGongYouQuan newInstance() {
        return new FragGongYouQuan();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gongyouquan, container, false);
        // Registered once per view creation and paired with unregister in onDestroyView; EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("工友圈");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_msg));
        binding.toolbar.ivRight.setOnClickListener(v -> start(FragGyqMsg.newInstance("")));
        final String[] mTitles = {"小视频", "动态"};
        binding.viewFabu.setOnClickListener(v -> start(FragFaBuDongTai.newInstance()));
        // Pull-to-refresh starts again from the first page: page 1 and an empty cursor make
        // getList replace the whole list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            gongYouQuan = null;
            binding.refreshLayout.setEnableLoadMore(true);
            getList("", "");
        });
        // Incrementing first makes page greater than 1, so getList appends. For example, after a
        // refresh page goes from 1 to 2 and the new posts are added below the existing ones.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            if (mAdapter.getData().size() > 0) {
                // Uses the last loaded post's Add_Time and ID as the cursor for the next batch.
                getList(mAdapter.getData().get(mAdapter.getData().size() - 1).getAdd_Time()
                        , mAdapter.getData().get(mAdapter.getData().size() - 1).getID() + "");
            } else {
                // With nothing loaded there is no cursor, so the load-more spinner is just
                // stopped.
                binding.refreshLayout.finishLoadMore();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; the list fills on the first getList response.
        mAdapter = new GyqAdapter(R.layout.item_gongyouquan, null);
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any exception in the handler, such as a null like flag, is caught and printed, so
            // the tap is dropped without crashing.
            try {
                GongYouQuan.DataBean bean = mAdapter.getData().get(position);
                currPosition = position;
                currItem = bean;
                if (view.getId() == R.id.btn_dianzan) {
                    // "0" means the user has not liked the post, so DianZan is sent; any other
                    // value sends DianZanQx to remove the like.
                    if (bean.getDianZan().equals("0")) {
                        dianzan(currItem, "DianZan", currPosition);
                    } else {
                        dianzan(currItem, "DianZanQx", currPosition);
                    }
                } else if (view.getId() == R.id.btn_pinglun) {
                    // The dialog is built only once and then shown again on later taps, so its
                    // send listener has to read currItem and currPosition rather than capture
                    // them.
                    if (bottom == null) {
                        bottom = BottomDialog.create(getFragmentManager())
                                .setViewListener(v -> {
                                    mEditText = v.findViewById(R.id.edit_text);
                                    mTvFaSong = v.findViewById(R.id.tv_fasong);
                                    // Posted so the keyboard is requested only after the edit text
                                    // has been laid out in the dialog.
                                    mEditText.post(() -> {
                                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(mEditText, 0);
                                    });
                                    mTvFaSong.setOnClickListener(v1 -> {
                                        // Blank or whitespace-only text is not sent, but the
                                        // untrimmed text is what gets posted.
                                        if (!TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                                            pinglun(currItem, currPosition, mEditText.getText().toString());
                                        }
                                        // Dismissing and clearing happen even when nothing was
                                        // sent, so the next opening starts empty.
                                        bottom.dismiss();
                                        mEditText.setText("");
                                    });
                                })
                                .setLayoutRes(R.layout.dialog_edit_text)
                                .setDimAmount(0.1f)
                                .setCancelOutside(true)
                                .setTag("BottomDialog");
                    }
                    bottom.show();
                } else if (view.getId() == R.id.img_avatar || view.getId() == R.id.tv_user_name) {
                    // Avatar and name taps open the detail screen for this post's ID.
                    start(FragGyqDetail.newInstance(currItem.getID() + ""));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Initial load, using page 1 and an empty cursor.
        getList("", "");
    }

    /**
     * Requests the given runtime permissions. When they are granted it opens the video recorder;
     * when they are denied it passes the denied list to showSettingDialog.
     */
    private void getPermission(String... permission) {
        AndPermission.with(this)
                .runtime()
                .permission(permission)
                .onGranted(data -> startVideoRecordActivity())
                .onDenied(data -> showSettingDialog(getActivity(), data))
                .start();
    }

    /**
     * Launches the recorder screen with its configuration passed as intent extras.
     */
    private void startVideoRecordActivity() {
        Intent intent = new Intent(getActivity(), TCVideoRecordActivity.class);
        intent.putExtra("record_config_min_duration", 1000);
        //录制最大时长
        intent.putExtra("record_config_max_duration", 15000);
        //设置宽高比例
        intent.putExtra("record_config_aspect_ratio", 0);
        // 设置视频清晰度
        intent.putExtra("record_config_recommend_quality", 1);
        //设置录制时屏幕方向
        intent.putExtra("record_config_home_orientation", 1);
        //设置对焦方式
        intent.putExtra("record_config_touch_focus", false);
        //录制视频完成后 是否直接跳到小视频处理界面
        intent.putExtra("record_config_go_editer", false);
        startActivity(intent);
    }

    private void getList(String add_Time, String ID) {
        // When offline, both spinners are stopped so the refresh layout does not keep loading.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "SelectGyq")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Page", 1)
                    .params("Add_Time", add_Time)
                    .params("ID", ID)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                // Both spinners are stopped before parsing, so they end even if
                                // parsing throws.
                                binding.refreshLayout.finishLoadMore();
                                binding.refreshLayout.finishRefresh();
                                gongYouQuan = gson.fromJson(response.body(), GongYouQuan.class);
                                // The server reports failure through the iserror flag together
                                // with a message, which is shown as a toast.
                                if (!gongYouQuan.isIserror()) {
                                    List<GongYouQuan.DataBean> dataBeans = gongYouQuan.getData();
                                    // page == 1 means a refresh or first load, so the list is
                                    // replaced; later pages are appended after the current items.
                                    if (page == 1) {
                                        mAdapter.setNewData(dataBeans);
                                    } else {
                                        mAdapter.addData(dataBeans);
                                    }
                                } else {
                                    ToastUtils.showShort(gongYouQuan.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Network or server failure shows a toast and stops both spinners, leaving
                        // the current list unchanged.
                        @Override
                        public void onError(Response<String> response) {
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
     * Posts the comment text for the post's ID with Type "1". On success the row's comment list is
     * replaced with the comments the server returns.
     */
    private void pinglun(GongYouQuan.DataBean item, int position, String neirong) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "PingLun")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", item.getID())
                    .params("Type", "1")
                    .params("neirong", neirong)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                PingLunFanKui pingLunFanKui = gson.fromJson(response.body(), PingLunFanKui.class);
                                if (!pingLunFanKui.isIserror()) {
                                    // Copies the returned comment fields (ID, name, text, time)
                                    // into the feed's own comment type so the adapter can display
                                    // them.
                                    if (pingLunFanKui.getData().size() > 0) {
                                        List<GongYouQuan.DataBean.PingLunBean> pingLunBeans = new ArrayList<>();
                                        for (int i = 0; i < pingLunFanKui.getData().size(); i++) {
                                            GongYouQuan.DataBean.PingLunBean pingLunBean = new GongYouQuan.DataBean.PingLunBean();
                                            pingLunBean.setID(pingLunFanKui.getData().get(i).getID());
                                            pingLunBean.setName(pingLunFanKui.getData().get(i).getName());
                                            pingLunBean.setNeirong(pingLunFanKui.getData().get(i).getNeirong());
                                            pingLunBean.setAdd_Time(pingLunFanKui.getData().get(i).getAdd_Time());
                                            pingLunBeans.add(pingLunBean);
                                        }
                                        // Replaces the whole comment list rather than appending,
                                        // so the row shows exactly what the server returned.
                                        item.setPingLun(pingLunBeans);
                                    }
                                    // The row is redrawn even when the server returned no
                                    // comments, which keeps the old list.
                                    mAdapter.notifyItemChanged(position);
                                } else {
                                    ToastUtils.showShort(pingLunFanKui.getMessage());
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
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * The action in method depends on the like flag at tap time. On success the flag is flipped
     * and the count is changed locally, with no reload of the list.
     */
    private void dianzan(GongYouQuan.DataBean item, String method, int position) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", method)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", item.getID())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                DataBase db = gson.fromJson(response.body(), DataBase.class);
                                if (!db.isIserror()) {
                                    // Example: flag "0" with count "5" becomes flag "1" with count
                                    // "6"; flag "1" with count "6" goes back to "0" and "5".
                                    if (item.getDianZan().equals("0")) {
                                        item.setDianZan("1");
                                        // The count is stored as a string; if it is not numeric,
                                        // parseInt throws and the catch below leaves the row
                                        // unchanged.
                                        item.setDianzan((Integer.parseInt(item.getDianzan()) + 1) + "");
                                        mAdapter.notifyItemChanged(position);
                                    } else {
                                        item.setDianZan("0");
                                        item.setDianzan((Integer.parseInt(item.getDianzan()) - 1) + "");
                                        mAdapter.notifyItemChanged(position);
                                    }
                                } else {
                                    ToastUtils.showShort(db.getMessage());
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
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onCreateView, so no events reach a
        // fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler touches the refresh layout and adapter. It
     * resets to the first page just as a pull-to-refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventRefreshGyq event) {
        page = 1;
        gongYouQuan = null;
        binding.refreshLayout.setEnableLoadMore(true);
        getList("", "");
    }
}
