/*
 * Holds the users the user follows, one row per followed user.
 */
package com.zb.jigong.entity;

import java.util.List;

/**
 * The users the user follows.
 */
public class GuanZhu extends DataBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The Bgz-prefixed fields all describe the followed user, not the follower.
         */
        private String BgzUserID;
        private String BgzName;
        private String BgzImg_Url;

        public String getBgzUserID() {
            return BgzUserID;
        }

        public String getBgzName() {
            return BgzName;
        }

        public String getBgzImg_Url() {
            return BgzImg_Url;
        }
    }
}
