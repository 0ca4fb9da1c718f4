/*
 * Shows the current user's friend list from the server, with a letter side bar for jumping and tap
 * or long-press actions on each row. onCreate binds the layout, and initView wires the toolbar,
 * adapter, side bar and listeners before calling getFriend. getFriend parses the reply into the
 * contact field, which feeds the adapter and is also what the side bar searches. A tap opens a
 * private chat. A long press asks for confirmation, and deleteFriend then posts the removal and
 * reloads through getFriend when the server reports no error.
 */
package com.zb.jigong.fragment.gongyou;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterContact;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.ActivityContactsBinding;
import com.zb.jigong.entity.Contact;
import com.zb.jigong.entity.DataBase;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Objects;

/**
 * 通讯录
 */
public class ContactActivity extends BaseActivity {
    private AdapterContact mAdapter;
    ActivityContactsBinding binding;
    /**
     * Last parsed list reply, null before the first load or after a reply fails to parse. Its data
     * list is the same list given to the adapter, so an index in it is also a row position.
     */
    private Contact contact;


    /**
     * Starts this screen with no extras; both requests read the user id from SPStaticUtils under
     * USER_ID.
     */
    public static void startAt(FragmentActivity activity) {
        Intent intent = new Intent(activity, ContactActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts);
        initView();
    }

    private void initView() {
        //返回键
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.toolbar.tvTitle.setText("我的好友");

        binding.rvContacts.setLayoutManager(new LinearLayoutManager(ContactActivity.this));
        // Starts with no data; rows appear only after getFriend succeeds.
        mAdapter = new AdapterContact(R.layout.item_contacts, null);
        binding.rvContacts.setAdapter(mAdapter);

        // Scrolls the first row whose zm equals the tapped letter to the top. For example, with
        // rows 0 to 2 under A and row 3 under B, tapping B scrolls to position 3. A letter with no
        // matching row does nothing.
        binding.sideBar.setOnSelectIndexItemListener(letter -> {
            // 好友列表尚未加载
            if (contact == null || contact.getData() == null) {
                return;
            }
            for (int i = 0; i < contact.getData().size(); i++) {
                if (contact.getData().get(i).getZm().equals(letter)) {
                    ((LinearLayoutManager) Objects.requireNonNull(binding.rvContacts.getLayoutManager())).scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                Contact.DataBean data = mAdapter.getData().get(position);
                // Opens a private conversation with the friend's ID as the target and the name as
                // the title.
                RongIM.getInstance().startConversation(ContactActivity.this, Conversation.ConversationType.PRIVATE, data.getID(), data.getName());

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            try {
                // ID and name are read now, so the dialog acts on the row that was pressed even if
                // the list reloads while the dialog is open.
                String id = mAdapter.getData().get(position).getID();
                String name = mAdapter.getData().get(position).getName();
                new MaterialDialog.Builder(ContactActivity.this)
                        .content("删除好友" + name)
                        .positiveText("删除")
                        .negativeText("取消")
                        .onPositive((dialog, which) ->
                                deleteFriend(id))
                        .onNegative((dialog, which) -> {
                        })
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true marks the long press as handled.
            return true;
        });

        getFriend();

    }


    /**
     * Posts a DeleteHaoYou request for the given friend ID, tagged with this activity. A reply
     * with iserror false triggers a full reload instead of removing the row locally; otherwise the
     * server's message is shown.
     */
    private void deleteFriend(String id) {
        OkGo.<String>post("http://api.example/Api/Index?")
                .tag(this)
                .params("method", "DeleteHaoYou")
                .params("ID", id)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            DataBase bean = gson.fromJson(response.body(), DataBase.class);
                            if (!bean.isIserror()) {
                                getFriend();
                            } else {
                                ToastUtils.showShort(bean.getMessage());
                            }

                        } catch (Exception e) {
                            // A body that fails to parse, or parses to null, ends here with no
                            // message to the user.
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
        OkGo.<String>post("http://api.example/Api/Index?")
                .tag(this)
                .params("method", "HaoYouList")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            // Cleared first so that if parsing throws, contact stays null and the
                            // side bar ignores taps instead of searching a stale list.
                            contact = null;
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
