package com.zb.jigong.entity;

import java.util.List;

/**
 * A page of the user's own posts: the rows of HomeList plus Treatment.
 */
public class MyZhaoGong extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> Rows;

        public List<RowsBean> getRows() {
            return Rows;
        }

        public static class RowsBean extends HomeList.DataBean.RowsBean {

            private String Treatment;

            public String getTreatment() {
                return Treatment;
            }
        }
    }
}
