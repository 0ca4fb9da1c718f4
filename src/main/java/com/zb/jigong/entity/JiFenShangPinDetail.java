package com.zb.jigong.entity;

/**
 * One of the goods to exchange for points, shaped like a row of JiFenShangPin.
 */
public class JiFenShangPinDetail extends DataBase {

    private JiFenShangPin.DataBean data;

    public JiFenShangPin.DataBean getData() {
        return data;
    }
}
