/*
 * Shows the logged-in user's project list so one project can be picked. The list is fetched on
 * every onResume: once when the screen first opens and again after returning from
 * AddProjectActivity. Tapping a row stamps it with the Tab from the intent, posts that item on
 * EventBus and closes the screen.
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
import com.zb.jigong.adapter.AdapterProject;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.LayoutXuanrenBinding;
import com.zb.jigong.entity.ItemList;

import org.greenrobot.eventbus.EventBus;

public class ProjectActivity extends BaseActivity {

    LayoutXuanrenBinding binding;

    private AdapterProject mAdapter;
    private String mTab;


    /**
     * Tab is used only to be copied onto the chosen item, so the receiver gets back the same Tab
     * value it passed in.
     */
    public static void startAt(FragmentActivity con, String tab) {
        Intent intent = new Intent(con, ProjectActivity.class);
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
        // Reloading here rather than in onCreate picks up a project that was just added in
        // AddProjectActivity.
        getList();
    }

    private void initView() {
        mTab = getIntent().getStringExtra("Tab");
        binding.toolbar.tvTitle.setText("选择项目");
        binding.tvAdd.setLeftString("添加项目");

        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.tvAdd.setOnClickListener(v -> AddProjectActivity.startAt(ProjectActivity.this));

        LinearLayoutManager manager = new LinearLayoutManager(ProjectActivity.this);
        binding.recycler.setLayoutManager(manager);

        // The adapter starts with no data; getList fills it through setNewData.
        mAdapter = new AdapterProject(R.layout.item_xuanren, null);
        binding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row item itself is the event, so subscribers need a method that takes
            // ItemList.DataBean. finish follows right away, so a single tap is the whole
            // selection.
            ItemList.DataBean data = mAdapter.getItem(position);
            data.setTab(mTab);
            EventBus.getDefault().post(data);
            finish();
        });
    }

    private void getList() {
        if (NetworkUtils.isConnected()) {
            // UserID is the logged-in user read through SPStaticUtils. Type 2 is the same value
            // KaoQinMoBanActivity sends.
            OkGo.<String>get("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "ItemList")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Type", "2")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                KLog.d(response.body());
                                // A bad body or null result throws into the catch, which only
                                // prints the trace. The list shown before stays in place.
                                ItemList data = gson.fromJson(response.body(), ItemList.class);
                                if (!data.isIserror()) {
                                    mAdapter.setNewData(data.getData());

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
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
