/*
 * Android screen where the user ticks contacts in a lettered list and then either invites them
 * into a group or removes them from it, depending on the "Flag" extra. On creation it reads the
 * flag and the group id from the launching intent. It then loads the list from the backend:
 * invitable friends in "Add" mode, current members otherwise. A side letter index jumps to the
 * first contact under the tapped letter. The confirm button joins the IDs of ticked rows into a
 * JSON array string and posts it to the invite or remove endpoint; on success the screen closes
 * and an EventRefreshGroupMember goes out on EventBus.
 */
package com.zb.jigong.fragment.msg;

import android.content.Intent;
import android.os.Bundle;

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
import com.zb.jigong.event.EventRefreshGroupMember;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class AddGroupActivity extends BaseActivity {
    ActivitySelectGroupBinding binding;
    private AdapterContactSelectGroup mAdapter;
    private Contact contact;

    /**
     * Flag must be non-null, because initView calls equals on it; the value "Add" selects invite
     * mode and any other value selects removal mode.
     */
    public static void startAt(FragmentActivity fragment, String Flag, String GroupId) {
        Intent intent = new Intent(fragment, AddGroupActivity.class);
        intent.putExtra("Flag", Flag);
        intent.putExtra("GroupId", GroupId);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_group);
        initView();
    }


    private void initView() {
        String flag = getIntent().getStringExtra("Flag");
        String groupId = getIntent().getStringExtra("GroupId");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText("选择联系人");

        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, and its rows arrive only later through setNewData in
        // getFriend's success callback.
        mAdapter = new AdapterContactSelectGroup(R.layout.item_contacts_select, null);
        binding.rvContacts.setAdapter(mAdapter);
        // Scans the rows in order and scrolls the first row whose getZm equals the tapped letter
        // to the top (offset 0); if no row matches, the list stays where it is.
        binding.sideBar.setOnSelectIndexItemListener(letter -> {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getZm().equals(letter)) {
                    ((LinearLayoutManager) Objects.requireNonNull(binding.rvContacts.getLayoutManager()))
                            .scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });

        // Nothing is sent when the list is empty, but a non-empty list with no ticked rows still
        // sends an empty array "[]".
        binding.tvQueding.setOnClickListener(view -> {
            List<Contact.DataBean> List = mAdapter.getData();
            if (List.size() > 0) {
                JSONArray IDs = new JSONArray();
                for (int i = 0; i < List.size(); i++) {
                    // Only rows whose isCorrect is true are collected; for example, ticking the
                    // second and fifth of five rows yields a two-element array holding their IDs
                    // in list order.
                    if (List.get(i).isCorrect()) {
                        IDs.put(List.get(i).getID());
                    }
                }
                KLog.d("选择的人：" + IDs.toString());
                if (flag.equals("Add")) {
                    AddMember(IDs.toString(), groupId);
                } else {
                    DeleteMember(IDs.toString(), groupId);
                }
            }
        });
        if (flag.equals("Add")) {
            getFriend("keyaoqinghaoyou", groupId, SPStaticUtils.getString("USER_ID"));  //获取全部可邀请的好友
        } else {
            getFriend("qunchengyuan", groupId, "");  //获取全部可删除的群成员
        }
    }


    /**
     * Posts the given method with QunID and UserID; tag(this) ties the request to this activity so
     * OkGo can cancel it by that tag.
     */
    private void getFriend(String method, String GroupId, String UserID) {
        OkGo.<String>post("http://backend.example/Api/Index?")
                .tag(this)
                .params("method", method)
                .params("QunID", GroupId)
                .params("UserID", UserID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            // The parsed result is kept in the contact field, replacing any
                            // earlier response.
                            contact = gson.fromJson(response.body(), Contact.class);
                            if (!contact.isIserror()) {
                                // An empty result list leaves the adapter's current rows untouched
                                // rather than clearing them.
                                if (contact.getData().size() > 0) {
                                    mAdapter.setNewData(contact.getData());
                                }
                            } else {
                                ToastUtils.showShort(contact.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport or HTTP failures show the same generic toast in all three
                        // requests.
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }


    /**
     * Invites the selected IDs, passing the stored USER_ID as the acting user and the literal
     * "name" as QunName.
     */
    private void AddMember(String IDs, String GroupId) {
        OkGo.<String>post("http://backend.example/Api/Index?")
                .tag(this)
                .params("method", "YaoQingQunZhu")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("YaoQingID", IDs)
                .params("QunID", GroupId)
                .params("QunName", "name")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            if (!dataBase.isIserror()) {
                                // Posting the event right after finish still reaches subscribers,
                                // because finish only schedules the activity's teardown and does
                                // not destroy it at once.
                                finish();
                                EventBus.getDefault().post(new EventRefreshGroupMember());
                            } else {
                                ToastUtils.showShort(dataBase.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }


    /**
     * Same flow as AddMember, but it uses the YiChuQunZhu method and YiChuID parameter and sends
     * no QunName.
     */
    private void DeleteMember(String IDs, String GroupId) {
        OkGo.<String>post("http://backend.example/Api/Index?")
                .tag(this)
                .params("method", "YiChuQunZhu")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("YiChuID", IDs)
                .params("QunID", GroupId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            if (!dataBase.isIserror()) {
                                finish();
                                EventBus.getDefault().post(new EventRefreshGroupMember());
                            } else {
                                ToastUtils.showShort(dataBase.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }


}
