package com.zb.jigong.event;

/**
 * @Description: 批量选人: the chosen names and ids as JSON arrays, and the tag of the screen that asked
 */

public class EventXuanRen {
    private String name;
    private String id;
    private String tab;

    public EventXuanRen(String name, String id, String tab) {
        this.name = name;
        this.id = id;
        this.tab = tab;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getTab() {
        return tab;
    }
}
