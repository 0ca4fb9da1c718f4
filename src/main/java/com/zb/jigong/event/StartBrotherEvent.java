/*
 * Event holding a SupportFragment in a public field; the constructor stores it without a null
 * check.
 */
package com.zb.jigong.event;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * @Description: 切换Fragment
 */

public class StartBrotherEvent {
    public SupportFragment targetFragment;

    public StartBrotherEvent(SupportFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
