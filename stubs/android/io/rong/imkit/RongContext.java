// Stands in for io.rong.imkit.RongContext (RongCloud IMKit): the application context kept by RongIM.init,
// with what the IM service delivered to this process (conversations) and the app's conversation list
// listener.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

public class RongContext extends ContextWrapper {

    private static RongContext instance;

    /** The delivered conversations, newest first. */
    private final List<UIConversation> conversations = new ArrayList<>();
    private RongIM.ConversationListBehaviorListener conversationListBehaviorListener;

    private RongContext(Context base) {
        super(base);
    }

    static void init(Context applicationContext) {
        instance = new RongContext(applicationContext);
    }

    public static RongContext getInstance() {
        return instance;
    }

    /** The conversations of the type, newest first. */
    public List<UIConversation> getConversations(Conversation.ConversationType type) {
        List<UIConversation> found = new ArrayList<>();
        for (UIConversation conversation : conversations) {
            if (conversation.getConversationType() == type) {
                found.add(conversation);
            }
        }
        return found;
    }

    /** A message from senderId: its conversation (one per type and sender) moves to the top. */
    void receive(UIConversation conversation) {
        conversations.removeIf(old -> old.getConversationType() == conversation.getConversationType()
                && old.getConversationSenderId().equals(conversation.getConversationSenderId()));
        conversations.add(0, conversation);
    }

    public RongIM.ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    void setConversationListBehaviorListener(RongIM.ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }
}
