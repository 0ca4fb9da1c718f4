/*
 * Event carrying a tab position as an unchecked public int.
 */
package com.zb.jigong.event;

/**
 * @Description: 切换tab
 */

public class TabSelectedEvent {
    public int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }

}
