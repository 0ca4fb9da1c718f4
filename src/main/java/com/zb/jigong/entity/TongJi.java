/*
 * Holds the three home page counts under data, each one sent as text.
 */
package com.zb.jigong.entity;

/**
 * Home page counts: all users, team leaders and the others.
 */
public class TongJi extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Zong is the total, Banzu the team leaders and Qita the rest.
         */
        private String Zong;
        private String Banzu;
        private String Qita;

        public String getZong() {
            return Zong;
        }

        public String getBanzu() {
            return Banzu;
        }

        public String getQita() {
            return Qita;
        }
    }
}
