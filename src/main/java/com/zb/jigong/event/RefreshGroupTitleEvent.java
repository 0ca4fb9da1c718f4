/*
 * Event carrying a group name; the no-argument constructor leaves name null.
 */
package com.zb.jigong.event;

/**
 * @Description: 刷新群名称
 */

public class RefreshGroupTitleEvent {
    public String name;

    public RefreshGroupTitleEvent(String name) {
        this.name = name;
    }

    public RefreshGroupTitleEvent() {
    }
}
