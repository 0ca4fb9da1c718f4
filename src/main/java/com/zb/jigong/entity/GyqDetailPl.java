/*
 * Holds one page of comments on a workmates post, one row per comment.
 */
package com.zb.jigong.entity;

import java.util.List;

/**
 * A page of comments on a workmates post.
 */
public class GyqDetailPl extends DataBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Unlike GongYouQuan's comment row, this row carries the commenter's picture and no
         * comment ID.
         */
        private String Name;
        private String neirong;
        private String Add_Time;
        private String Img_Url;

        public String getName() {
            return Name;
        }

        public String getNeirong() {
            return neirong;
        }

        public String getAdd_Time() {
            return Add_Time;
        }

        public String getImg_Url() {
            return Img_Url;
        }
    }
}
