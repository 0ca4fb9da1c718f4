package com.zb.jigong.entity;

/**
 * The address of the share picture.
 */
public class Share extends DataBase {

    private String data;

    public String getData() {
        return data;
    }
}
