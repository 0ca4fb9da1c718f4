/*
 * Multi-select form of the list in XuanRenActivity, using the same SelectBanZhang request. Tapping
 * a row flips its select flag and the all button sets every flag. OK collects the selected rows
 * into two JSON array strings, posts them as an EventXuanRen with the Tab from the intent, and
 * closes the screen. The selection lives only in the select flags of the adapter's items, and
 * getList on every onResume replaces those items with freshly parsed ones.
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
import com.zb.jigong.adapter.AdapterXuanRenPiLiang;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.LayoutXuanrenPiliangBinding;
import com.zb.jigong.entity.JieZhiRen;
import com.zb.jigong.event.EventXuanRen;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class XuanRenPiLiangActivity extends BaseActivity {

    LayoutXuanrenPiliangBinding binding;

    private AdapterXuanRenPiLiang mAdapter;
    private String mTab;


    public static void startAt(FragmentActivity con, String tab) {
        Intent intent = new Intent(con, XuanRenPiLiangActivity.class);
        intent.putExtra("Tab", tab);
        con.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_xuanren_piliang);
        initView();
    }

    private void initView() {
        mTab = getIntent().getStringExtra("Tab");
        binding.toolbar.tvTitle.setText("选择借支人");

        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.tvAdd.setOnClickListener(v -> AddXuanRenActivity.startAt(XuanRenPiLiangActivity.this));

        LinearLayoutManager manager = new LinearLayoutManager(XuanRenPiLiangActivity.this);
        binding.recycler.setLayoutManager(manager);

        mAdapter = new AdapterXuanRenPiLiang(R.layout.item_xuanren_piliang, null);
        binding.recycler.setAdapter(mAdapter);

        // notifyDataSetChanged redraws every row so the flipped flag shows. Any exception here,
        // such as from a null item, is only printed and the selection stays as it was.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                JieZhiRen.DataBean item = mAdapter.getItem(position);

                if (item.isSelect()){
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Select-all only sets flags to true. There is no matching clear, so deselecting means
        // tapping rows one by one.
        binding.tvQuanxuan.setOnClickListener(v -> {
            List<JieZhiRen.DataBean> list = mAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                JieZhiRen.DataBean item = list.get(i);
                item.setSelect(true);
            }
            mAdapter.notifyDataSetChanged();
        });

        binding.tvOk.setOnClickListener(v -> {
            try {
                // ids holds objects and names holds plain strings, both added in list order, so
                // entry k of one matches entry k of the other. Example: selected rows with ID "3"
                // name A and ID "8" name B give ids [{"UsID":3},{"UsID":8}] and names ["A","B"].
                JSONArray ids = new JSONArray();
                JSONArray names = new JSONArray();
                List<JieZhiRen.DataBean> list = mAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    JieZhiRen.DataBean item = list.get(i);
                    if (item.isSelect()){
                        JSONObject object = new JSONObject();
                        // parseInt throws on a non-numeric ID. The catch then skips both the post
                        // and finish, so the screen stays open and nothing is sent.
                        object.put("UsID", Integer.parseInt(item.getID()));
                        ids.put(object);
                        names.put(item.getName());
                    }
                }
                // When nothing is selected this still posts, with "[]" for both arrays.
                EventBus.getDefault().post(new EventXuanRen(names.toString(), ids.toString(), mTab));

                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload swaps in new item objects, so flags set before leaving for AddXuanRenActivity
        // are replaced by those of the parsed items.
        getList();
    }

    private void getList() {
        if (NetworkUtils.isConnected()) {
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
                                JieZhiRen data = gson.fromJson(response.body(), JieZhiRen.class);
                                // On success the whole list is replaced. On an error flag the
                                // server message is toasted and the current rows and flags stay.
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
