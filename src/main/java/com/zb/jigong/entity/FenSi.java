/*
 * Wraps the user's followers list. Each row holds the follower's user id, name, avatar URL and the
 * time they followed, all as strings.
 */
package com.zb.jigong.entity;

import java.util.List;

/**
 * The user's followers.
 */
public class FenSi extends DataBase {

    /**
     * Stays null unless filled from the reply.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String GzUserID;
        private String GzName;
        private String GzImg_Url;
        /**
         * Follow time kept as a raw string; nothing here parses it.
         */
        private String Add_Time;

        public String getGzUserID() {
            return GzUserID;
        }

        public String getGzName() {
            return GzName;
        }

        public String getGzImg_Url() {
            return GzImg_Url;
        }

        public String getAdd_Time() {
            return Add_Time;
        }
    }
}
