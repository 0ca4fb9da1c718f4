package com.zb.jigong.entity;

import java.util.List;

/**
 * The user's points history. Integral is text: TextView.setText(int) would take it for a resource
 * id.
 */
public class JiFenMingXi extends DataBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String Title;
        private String Add_Time;
        private String Integral;

        public String getTitle() {
            return Title;
        }

        public String getAdd_Time() {
            return Add_Time;
        }

        public String getIntegral() {
            return Integral;
        }
    }
}
