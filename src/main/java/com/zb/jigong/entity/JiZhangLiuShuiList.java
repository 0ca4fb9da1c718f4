package com.zb.jigong.entity;

import java.util.List;

/**
 * The ledger of advances and settlements. Type "1" is an advance (借支) of Money; otherwise a
 * settlement of Money with CLSD still unpaid.
 */
public class JiZhangLiuShuiList extends DataBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String Name;
        private String Type;
        private String Money;
        private String CLSD;
        private String ItemName;
        private String Add_Time;

        public String getName() {
            return Name;
        }

        public String getType() {
            return Type;
        }

        public String getMoney() {
            return Money;
        }

        public String getCLSD() {
            return CLSD;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getAdd_Time() {
            return Add_Time;
        }
    }
}
