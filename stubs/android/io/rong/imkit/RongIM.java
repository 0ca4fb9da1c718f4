// Stands in for io.rong.imkit.RongIM (RongCloud IMKit), a service that can't be had here: conversations
// open the app's own screen through the rong:// intent; messages the IM service would push are handed to
// receiveMessage (the tests play the service) and kept in RongContext; the rest has no service to talk to.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    public static void init(Context context) {
        RongContext.init(context.getApplicationContext());
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** No conversation screen of the SDK asks for user info here, so the provider is not kept. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean cacheUserInfo) {
    }

    /** Kept for the conversation lists (SubConversationListFragment), which hand row taps to it. */
    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongContext.getInstance().setConversationListBehaviorListener(listener);
    }

    /**
     * Not an SDK call: the IM service delivering a message from senderId, whose conversation of that
     * type shows with the title (the sender's name).
     */
    public static void receiveMessage(Conversation.ConversationType type, String senderId, String title) {
        RongContext.getInstance().receive(new UIConversation(title, senderId, type));
    }

    /** Opens rong://<package>/conversation/<type>?targetId=…&title=… as the SDK does. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    // Without an IM service there is no user cache, message or unread count to change.
    public void setCurrentUserInfo(UserInfo userInfo) {
    }

    public void setMessageAttachedUserInfo(boolean attached) {
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
    }

    public void logout() {
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }
}
