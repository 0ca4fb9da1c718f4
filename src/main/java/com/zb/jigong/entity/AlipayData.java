package com.zb.jigong.entity;

/**
 * The order string for Alipay.
 */
public class AlipayData extends DataBase {

    private String data;

    public String getData() {
        return data;
    }
}
