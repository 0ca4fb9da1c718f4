// Stands in for io.rong.imkit.model.UIConversation (RongCloud IMKit): a conversation row's data.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class UIConversation {

    private final String title;
    private final String senderId;
    private final Conversation.ConversationType conversationType;

    public UIConversation(String title, String senderId, Conversation.ConversationType conversationType) {
        this.title = title;
        this.senderId = senderId;
        this.conversationType = conversationType;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public String getConversationSenderId() {
        return senderId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    /** No unread counts are shown here, so the type is not kept. */
    public void setUnreadType(UnreadRemindType unreadType) {
    }

    public enum UnreadRemindType {
        REMIND_ONLY
    }
}
