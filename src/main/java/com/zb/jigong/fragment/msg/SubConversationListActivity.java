/*
 * Shows the RongIM system-message sub-conversation list and turns a tap on a conversation into a
 * friend-request prompt. initView places a SubConversationListFragment with the custom adapter
 * into rong_content and registers a behaviour listener on RongIM, which onDestroy clears again.
 * Tapping a conversation opens a dialog: accepting calls addFriend with type "1" and refusing
 * calls it with type "2", while cancelling does nothing. On server success, the unread status of
 * that system conversation is cleared.
 */
package com.zb.jigong.fragment.msg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.ConversationActivitySubconversationListBinding;
import com.zb.jigong.entity.DataBase;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.SubConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

/**
 * 描述:  会话列表
 */

public class SubConversationListActivity extends BaseActivity {
    ConversationActivitySubconversationListBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.conversation_activity_subconversation_list);
        initView();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.toolbar.tvTitle.setText("系统消息");

        SubConversationListFragment subConversationListFragment = new SubConversationListFragment();
        // The adapter is built with RongContext's instance rather than this activity.
        subConversationListFragment.setAdapter(new SubConversationListAdapterEx(RongContext.getInstance()));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rong_content, subConversationListFragment);
        transaction.commit();

        // This listener is set statically on RongIM, so it applies while this screen is alive
        // until onDestroy resets it.
        RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListener());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RongIM.setConversationListBehaviorListener(null);
    }

    private class MyConversationListBehaviorListener implements RongIM.ConversationListBehaviorListener {

        @Override
        public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
            // Returning false in these callbacks leaves RongIM's default handling in place.
            return false;
        }

        @Override
        public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
            return false;
        }

        @Override
        public boolean onConversationLongClick(Context context, View view, final UIConversation uiConversation) {

            return false;
        }

        /**
         * Every tap shows the request dialog, whatever the conversation contains. Returning true
         * consumes the click, so RongIM's default click handling does not run.
         */
        @Override
        public boolean onConversationClick(Context context, View view, final UIConversation uiConversation) {
            new MaterialDialog.Builder(context)
                    .content(uiConversation.getUIConversationTitle() + "请求添加您为好友")
                    .positiveText("添加")
                    .negativeText("拒绝")
                    .neutralText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The sender becomes BTJUserID and the current user TJUserID. Type "1"
                            // accepts the request, while "2" (below) refuses it.
                            addFriend(uiConversation.getConversationSenderId(), "1");
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    addFriend(uiConversation.getConversationSenderId(), "2");
                }
            }).show();
            return true;
        }
    }

    //添加好友
    private void addFriend(String touserid, String type) {
        OkGo.<String>post("http://server.example/Api/Index?")
                .tag(this)
                .params("method", "TYHaoYou")
                .params("TJUserID", SPStaticUtils.getString("USER_ID"))
                .params("BTJUserID", touserid)
                .params("Type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            DataBase fb = gson.fromJson(response.body(), DataBase.class);
                            if (!fb.isIserror()) {

                                // Only after server success is the unread state cleared, for the
                                // SYSTEM conversation keyed by the sender id.
                                RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, touserid);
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
}
