/*
 * Shows a group's details: it loads the group name and member grid from the server, lets the user
 * rename the group, and sends add or remove taps to AddGroupActivity. onCreate registers with
 * EventBus, binds the layout and runs initView. initView reads the group id, builds the
 * five-column grid, wires the click handlers and then calls getGroup. getGroup appends an "Add"
 * tile, plus a "Delete" tile when the server flags the user with isIsqz, and the item click
 * listener recognises these tiles by ID. changeName posts the new name, updates the name row and
 * publishes RefreshGroupTitleEvent. Any EventRefreshGroupMember reloads the whole screen through
 * getGroup until onDestroy unregisters the activity.
 */
package com.zb.jigong.fragment.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.adapter.AdapterGroupMember;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.ActivityGroupDetailBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.entity.GroupMember;
import com.zb.jigong.event.EventRefreshGroupMember;
import com.zb.jigong.event.RefreshGroupTitleEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDetailActivity extends BaseActivity {

    ActivityGroupDetailBinding binding;
    /**
     * Read from the "groupid" extra. It is sent as ID when renaming and as QunZhuID when loading
     * details.
     */
    private String groupId;
    /**
     * Starts empty, so the rename dialog opens with an empty prefill until getGroup succeeds. Only
     * getGroup assigns it; changeName updates the displayed row but not this field.
     */
    private String groupName = "";
    private AdapterGroupMember mAdapterPhoto;

    /**
     * The extra key "groupid" must match the key that initView reads back.
     */
    public static void startAt(FragmentActivity fragmentActivity, String groupId) {
        Intent intent = new Intent(fragmentActivity, GroupDetailActivity.class);
        intent.putExtra("groupid", groupId);
        fragmentActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed before onRefreshEvent can receive anything. It is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_detail);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // With no intent, this returns before any listener is wired or any request is sent, and
        // groupId stays null.
        if (intent == null) {
            return;
        }
        groupId = intent.getStringExtra("groupid");
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.toolbar.tvTitle.setText("群组信息");

        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        // Starts with null data. getGroup fills it later through setNewData.
        mAdapterPhoto = new AdapterGroupMember(R.layout.profile_item_grid_group_member, null);
        binding.recycler.setAdapter(mAdapterPhoto);

        mAdapterPhoto.setOnItemClickListener((adapter, view, position) -> {
            GroupMember.DataBean.QcyBean bean = mAdapterPhoto.getData().get(position);
            // Only the two tiles appended by getGroup carry these IDs. Taps on ordinary member
            // tiles do nothing.
            if (bean.getID().equals("Add")) {
                AddGroupActivity.startAt(GroupDetailActivity.this, "Add",groupId);
            } else if (bean.getID().equals("Delete")) {
                AddGroupActivity.startAt(GroupDetailActivity.this, "Delete",groupId);
            }
        });

        //修改群组名称
        binding.groupName.setOnClickListener(v -> {
            new MaterialDialog.Builder(GroupDetailActivity.this)
                    .title("修改群名称")
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .input("", groupName, (dialog, input) -> {
                        // Empty or whitespace-only input is ignored. Otherwise the trimmed text is
                        // sent, so "  Team A " is submitted as "Team A".
                        if (!TextUtils.isEmpty(input.toString().trim())) {
                            changeName(input.toString().trim());
                        }
                    })
                    .negativeText("取消")
                    .positiveText("确定")
                    .show();
        });

        // Runs last, so the adapter and listeners already exist when the response arrives.
        getGroup();
    }

    private void changeName(String name) {
        OkGo.<String>post("http://server.example/Api/Index?")
                .tag(this)
                .params("method", "UpdateQunMing")
                .params("ID", groupId)
                .params("Name", name)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            DataBase fb = gson.fromJson(response.body(), DataBase.class);
                            // iserror false means the rename succeeded. The row is updated and
                            // RefreshGroupTitleEvent carries the new name to any subscriber.
                            if (!fb.isIserror()) {
                                binding.groupName.setValue(name);
                                EventBus.getDefault().post(new RefreshGroupTitleEvent(name));
                            } else {
                                ToastUtils.showShort(fb.getMessage());
                            }

                        } catch (Exception e) {
                            // A body that cannot be parsed is only logged. No toast or UI change
                            // follows.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    private void getGroup() {
        OkGo.<String>post("http://server.example/Api/Index?")
                .tag(this)
                .params("method", "QunZuXq")
                .params("QunZhuID", groupId)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            GroupMember fb = gson.fromJson(response.body(), GroupMember.class);
                            if (!fb.isIserror()) {
                                // Cached here so the rename dialog can prefill the current name.
                                groupName = fb.getData().getName();
                                binding.groupName.setValue(groupName);
                                List<GroupMember.DataBean.QcyBean> list = fb.getData().getQcy();
                                GroupMember.DataBean.QcyBean bean = new GroupMember.DataBean.QcyBean();
                                bean.setID("Add");
                                bean.setName("");
                                bean.setImg_Url("R.drawable.profile_ic_grid_member_add");
                                // The "Add" tile always follows the members returned by the
                                // server.
                                list.add(bean);
                                // Only for the group creator (isIsqz true) is a "Delete" tile
                                // added after "Add". For example, 3 members plus a creator gives 5
                                // items: members at 0 to 2, Add at 3 and Delete at 4, which fills
                                // one row of the grid.
                                if (fb.getData().isIsqz()) {
                                    //群组的创建者
                                    GroupMember.DataBean.QcyBean bean1 = new GroupMember.DataBean.QcyBean();
                                    bean1.setID("Delete");
                                    bean1.setName("");
                                    bean1.setImg_Url("R.drawable.profile_ic_grid_member_delete");
                                    list.add(bean1);
                                }
                                // setNewData replaces the whole list. Because each reload builds
                                // its tiles on a fresh server list, the tiles are not duplicated.
                                mAdapterPhoto.setNewData(list);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so getGroup and the UI updates it triggers run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventRefreshGroupMember event) {
        getGroup();
    }
}
