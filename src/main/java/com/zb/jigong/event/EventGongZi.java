/*
 * Mutable holder for four string values, shangban, jiaban, money and type, all set by the
 * constructor and readable or replaceable one at a time through getters and setters. Nothing here
 * checks or parses them, so null or non-numeric text is stored as given.
 */
package com.zb.jigong.event;

/**
 * @Description: 接收工资
 */

public class EventGongZi {
    private String shangban;
    private String jiaban;
    private String money;
    private String type;

    public EventGongZi(String shangban, String jiaban, String money, String type) {
        this.shangban = shangban;
        this.jiaban = jiaban;
        this.money = money;
        this.type = type;
    }

    public String getShangban() {
        return shangban;
    }

    public void setShangban(String shangban) {
        this.shangban = shangban;
    }

    public String getJiaban() {
        return jiaban;
    }

    public void setJiaban(String jiaban) {
        this.jiaban = jiaban;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
