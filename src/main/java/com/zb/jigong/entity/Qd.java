package com.zb.jigong.entity;

/**
 * Sign-in state of today (ifQd): data 1 means not signed in yet.
 */
public class Qd extends DataBase {

    private int data;

    public int getData() {
        return data;
    }
}
