package com.zb.jigong.entity;

/**
 * The user's points that can be spent.
 */
public class KeYongJiFen extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String Integral;

        public String getIntegral() {
            return Integral;
        }
    }
}
