/*
 * Wraps the list of banner pictures in a backend reply; each row holds just the picture URL.
 */
package com.zb.jigong.entity;

import java.util.List;

/**
 * The pictures of the home banner.
 */
public class Banner extends DataBase {

    /**
     * Null unless filled from the reply; this class never assigns it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String UrlImg;

        public String getUrlImg() {
            return UrlImg;
        }
    }
}
