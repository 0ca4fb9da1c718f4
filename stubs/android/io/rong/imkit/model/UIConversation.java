// Stands in for io.rong.imkit.model.UIConversation (RongCloud IMKit): a conversation row's data.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class UIConversation {

    private String title;
    private String senderId;
    private Conversation.ConversationType conversationType;
    private UnreadRemindType unreadType;

    public String getUIConversationTitle() {
        return title;
    }

    public String getConversationSenderId() {
        return senderId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setUnreadType(UnreadRemindType unreadType) {
        this.unreadType = unreadType;
    }

    public enum UnreadRemindType {
        REMIND_ONLY
    }
}
