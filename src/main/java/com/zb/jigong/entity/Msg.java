/*
 * Holds one page of news. The list sits one level down, under data and then Rows, so Gson needs
 * both the data object and its Rows key.
 */
package com.zb.jigong.entity;

import java.util.List;

/**
 * A page of news; each row has the keys of MsgDetail.
 */
public class Msg extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The page's news rows in the order of the reply.
         */
        private List<RowsBean> Rows;

        public List<RowsBean> getRows() {
            return Rows;
        }

        public static class RowsBean {

            /**
             * The ID of a row is what MsgDetail's reply describes in full.
             */
            private String ID;
            private String title;
            private String zhaiyao;
            private String Add_Time;

            public String getID() {
                return ID;
            }

            public String getTitle() {
                return title;
            }

            public String getZhaiyao() {
                return zhaiyao;
            }

            public String getAdd_Time() {
                return Add_Time;
            }
        }
    }
}
