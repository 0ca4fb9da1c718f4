/*
 * Holds the user's membership purchases, one row per purchase with its name, time and amount.
 */
package com.zb.jigong.entity;

import java.util.List;

/**
 * The user's membership purchases.
 */
public class GouMaiJiLu extends DataBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String Name;
        private String Add_Time;
        /**
         * The amount stays text as the server sends it; nothing here parses it as a number.
         */
        private String Amount;

        public String getName() {
            return Name;
        }

        public String getAdd_Time() {
            return Add_Time;
        }

        public String getAmount() {
            return Amount;
        }
    }
}
