package com.zb.jigong.entity;

import java.util.List;

/**
 * The phone contacts that are users. Ishaoyou: "1" not a friend yet, "2" a friend, "3" not a user
 * (invite by SMS).
 */
public class TongXunLu extends DataBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String UserID;
        private String Name;
        private String Phone;
        private String Zm;
        private String Ishaoyou;

        public String getUserID() {
            return UserID;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getZm() {
            return Zm;
        }

        public String getIshaoyou() {
            return Ishaoyou;
        }
    }
}
