// Stands in for io.rong.imlib.model.Conversation (RongCloud IMLib): the conversation types.
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {

    public enum ConversationType {
        PRIVATE, DISCUSSION, GROUP, SYSTEM;

        /** The lower-case name used in rong:// conversation URIs. */
        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }
}
