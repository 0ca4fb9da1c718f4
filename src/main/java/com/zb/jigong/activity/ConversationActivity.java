/*
 * Shows a chat screen for one conversation described by the launching intent's data URI. It reads
 * the target id, conversation type and title from that URI and hands a rebuilt URI to the
 * conversation fragment declared in the layout. The header's right button depends on the type:
 * group chats open group details, private chats offer a friend request sent through addFriend, and
 * other types hide it. EventBus registration in onCreate is paired with unregistration and request
 * cancellation in onDestroy, so title events and request callbacks reach the screen only while it
 * exists.
 */
package com.zb.jigong.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zb.jigong.R;
import com.zb.jigong.databinding.ConversationBinding;
import com.zb.jigong.entity.DataBase;
import com.zb.jigong.event.RefreshGroupTitleEvent;
import com.zb.jigong.fragment.msg.GroupDetailActivity;
import com.zb.jigong.fragment.msg.JuBaoActivity;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends FragmentActivity {

    /**
     * Read from the "targetId" query parameter; used to build the fragment URI, to open group
     * details and as the receiver of a friend request.
     */
    private String targetId;
    private Conversation.ConversationType conversationType;
    private String title;
    ConversationBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.conversation);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Without a data URI there is nothing to show, so the screen closes before any field below
        // is set.
        if (intent == null || intent.getData() == null) {
            this.finish();
            return;
        }
        targetId = intent.getData().getQueryParameter("targetId");
        // The type comes from the URI's last path segment, upper-cased with a fixed locale so the
        // enum lookup does not depend on the device language; a segment ending in "private" yields
        // PRIVATE, while a segment matching no constant makes valueOf throw.
        conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
        title = intent.getData().getQueryParameter("title");
        binding.ivBack.setOnClickListener(v -> {
            ConversationActivity.this.finish();
        });
        binding.tvTitle.setText(title);
        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            binding.ivRight.setVisibility(View.VISIBLE);
            binding.ivRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_group_more));
            binding.ivRight.setOnClickListener(v -> {
                GroupDetailActivity.startAt(ConversationActivity.this, targetId);
            });
        } else if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            //单聊
            binding.ivRight.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_add_friend);
            binding.ivRight.setImageDrawable(drawable);
            binding.ivRight.setOnClickListener(v -> {
                new MaterialDialog.Builder(ConversationActivity.this)
                        .content("你需要发送验证申请，等对方通过")
                        .positiveText("发送")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            addFriend();
                        })
                        .show();
            });
        } else {
            // INVISIBLE hides the button but keeps its space in the layout.
            binding.ivRight.setVisibility(View.INVISIBLE);
        }
        binding.ivJuBao.setOnClickListener(v -> {
            JuBaoActivity.startAt(ConversationActivity.this);
        });

        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();
        fragment.setUri(uri);
    }

    /**
     * Sends a friend request from the stored USER_ID to this chat's targetId; the request is
     * tagged with the activity so onDestroy can cancel it, and the parsed DataBase error flag
     * picks between a success toast and the server's message.
     */
    private void addFriend() {
        OkGo.<String>post("http://app-server.example/Api/Index?")
                .tag(this)
                .params("method", "AddHaoYou")
                .params("TJUserID", SPStaticUtils.getString("USER_ID"))
                .params("BTJUserID", targetId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            KLog.d(response.body());
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            if (!dataBase.isIserror()) {
                                ToastUtils.showShort("发送成功，等待验证");
                            } else {
                                ToastUtils.showShort(dataBase.getMessage());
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
        // Cancelling by tag drops pending requests started here, so their callbacks do not toast
        // for a closed screen.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it writes to the title view; the header then shows
     * event.name in place of the title taken from the URI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(RefreshGroupTitleEvent event) {
        binding.tvTitle.setText(event.name);
    }
}
