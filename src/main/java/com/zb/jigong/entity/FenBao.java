/*
 * Wraps one level of subcontract categories, each an id and a display text, under DataBase's error
 * fields.
 */
package com.zb.jigong.entity;

import java.util.List;

/**
 * One level of the subcontract categories.
 */
public class FenBao extends DataBase {

    /**
     * Never set here, so it stays null unless filled from the reply.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String text;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
