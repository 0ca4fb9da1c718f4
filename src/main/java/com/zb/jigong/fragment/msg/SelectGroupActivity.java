/*
 * Lets the user pick friends from their friend list and create a group of the type passed in by
 * startAt. initView reads QunType, sets up the list and the side-bar index, then calls getFriend,
 * which stores the parsed list in contact and hands its data to the adapter. A side-bar touch
 * scrolls to the first friend whose letter matches. The done button collects the IDs of checked
 * entries into a JSON array string, and createGroup posts it with the group type, closing the
 * screen on success.
 */
package com.zb.jigong.fragment.msg;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterContactSelectGroup;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.ActivitySelectGroupBinding;
import com.zb.jigong.entity.Contact;
import com.zb.jigong.entity.DataBase;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public class SelectGroupActivity extends BaseActivity {
    ActivitySelectGroupBinding binding;
    private AdapterContactSelectGroup mAdapter;
    /**
     * The last parsed friend list. The side bar reads it, and it stays null until getFriend
     * returns.
     */
    private Contact contact;
    /**
     * Comes from the "QunType" extra and is sent as QunZuType.
     */
    private String mQunType;

    public static void startAt(FragmentActivity fragmentActivity,String qunType) {
        Intent intent = new Intent(fragmentActivity, SelectGroupActivity.class);
        intent.putExtra("QunType",qunType);
        fragmentActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_group);
        initView();
    }

    private void initView() {
        mQunType = getIntent().getStringExtra("QunType");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText("选择群组成员");

        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AdapterContactSelectGroup(R.layout.item_contacts_select, null);
        binding.rvContacts.setAdapter(mAdapter);
        //设置SideBar触摸监听
        binding.sideBar.setOnSelectIndexItemListener(s -> {
            // 好友列表尚未加载时不处理
            if (contact == null || contact.getData() == null) {
                return;
            }
            // A linear scan picks the first entry with the touched letter. For example, with
            // letters A, A, B, touching "B" puts index 2 at the top with offset 0. If nothing
            // matches, the list does not scroll. Indexes line up with the adapter because the
            // adapter was given contact.getData().
            for (int i = 0; i < contact.getData().size(); i++) {
                if (contact.getData().get(i).getZm().equals(s)) {
                    ((LinearLayoutManager) Objects.requireNonNull(binding.rvContacts.getLayoutManager())).scrollToPositionWithOffset(i, 0);//滑动到指定位置
                    break;
                }
            }
        });

        //完成
        binding.tvQueding.setOnClickListener(v -> {
            List<Contact.DataBean> data = mAdapter.getData();
            // An empty list does nothing. If the list has entries but none are checked,
            // createGroup still receives "[]".
            if (data.size() > 0) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < data.size(); i++) {
                    // The array keeps list order. With entries 0 and 2 checked, it holds their two
                    // IDs in that order.
                    if (data.get(i).isCorrect()) {
                        KLog.d("位置：" + i);
                        array.put(data.get(i).getID());
                    }
                }
                createGroup(array.toString());
            }
        });

        getFriend();
    }

    private void createGroup(String s) {
        OkGo.<String>post("http://server.example/Api/Index?")
                .tag(this)
                .params("method", "AddQunZu")
                .params("QUserID", s)
                .params("QunZuType",mQunType)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            DataBase fb = gson.fromJson(response.body(), DataBase.class);
                            // Success simply closes the screen; the response carries nothing else
                            // that is used.
                            if (!fb.isIserror()) {
                                finish();
                            } else {
                                ToastUtils.showShort(fb.getMessage());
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

    private void getFriend() {
        OkGo.<String>post("http://server.example/Api/Index?")
                .tag(this)
                .params("method", "HaoYouList")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            // Assigned before the iserror check, so the side bar reads this object
                            // even when the server reports an error.
                            contact = gson.fromJson(response.body(), Contact.class);
                            if (!contact.isIserror()) {
                                mAdapter.setNewData(contact.getData());
                            } else {
                                ToastUtils.showShort(contact.getMessage());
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
