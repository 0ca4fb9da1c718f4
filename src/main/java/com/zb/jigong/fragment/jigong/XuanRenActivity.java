/*
 * Shows a list fetched with the SelectBanZhang method so one entry can be picked. The list is
 * reloaded on every onResume, so an entry added in AddXuanRenActivity appears after returning.
 * Tapping a row sets the intent's Tab on that JieZhiRen.DataBean, posts it on EventBus and closes
 * the screen.
 */
package com.zb.jigong.fragment.jigong;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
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
import com.zb.jigong.adapter.AdapterXuanRen;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.LayoutXuanrenBinding;
import com.zb.jigong.entity.JieZhiRen;

import org.greenrobot.eventbus.EventBus;

public class XuanRenActivity extends BaseActivity {

    LayoutXuanrenBinding binding;

    private AdapterXuanRen mAdapter;
    private String mTab;


    /**
     * Tab is not read here except to be copied onto the chosen item, so the subscriber receives
     * the Tab it launched with.
     */
    public static void startAt(FragmentActivity con, String tab) {
        Intent intent = new Intent(con, XuanRenActivity.class);
        intent.putExtra("Tab", tab);
        con.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_xuanren);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first open too, because onResume follows onCreate; no separate initial load is
        // needed.
        getList();
    }

    private void initView() {
        mTab = getIntent().getStringExtra("Tab");
        binding.toolbar.tvTitle.setText("选择借支人");

        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.tvAdd.setOnClickListener(v -> AddXuanRenActivity.startAt(XuanRenActivity.this));

        LinearLayoutManager manager = new LinearLayoutManager(XuanRenActivity.this);
        binding.recycler.setLayoutManager(manager);

        // Created empty; getList supplies the rows through setNewData.
        mAdapter = new AdapterXuanRen(R.layout.item_xuanren, null);
        binding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The posted event is the row item itself, so a subscriber needs a method taking
            // JieZhiRen.DataBean.
            JieZhiRen.DataBean data = mAdapter.getItem(position);
            data.setTab(mTab);
            EventBus.getDefault().post(data);
            finish();
        });
    }

    private void getList() {
        if (NetworkUtils.isConnected()) {
            // Unlike ProjectActivity's request, this one sends no Type parameter; the only filter
            // is the logged-in UserID.
            OkGo.<String>get("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "SelectBanZhang")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                // Parse failures and a null result end in the catch with only a
                                // stack trace, and no toast is shown.
                                JieZhiRen data = gson.fromJson(response.body(), JieZhiRen.class);
                                if (!data.isIserror()) {
                                    mAdapter.setNewData(data.getData());

                                } else {
                                    // The server's own message is shown when its error flag is
                                    // set, and the current list is left unchanged.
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
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
