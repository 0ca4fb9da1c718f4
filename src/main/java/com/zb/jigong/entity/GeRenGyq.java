package com.zb.jigong.entity;

import java.util.List;

/**
 * A page of one user's workmates posts; UrlImg1 is the first picture.
 */
public class GeRenGyq extends DataBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String Add_Time;
        private String neirong;
        private String UrlImg1;

        public String getAdd_Time() {
            return Add_Time;
        }

        public String getNeirong() {
            return neirong;
        }

        public String getUrlImg1() {
            return UrlImg1;
        }
    }
}
