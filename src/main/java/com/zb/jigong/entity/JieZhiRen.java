package com.zb.jigong.entity;

import java.util.List;

/**
 * The members of the user's team. select and Tab are set on the phone: the check mark of the batch
 * picker, and the tag of the screen that asked for the member.
 */
public class JieZhiRen extends DataBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ID;
        private String Name;
        private String Phone;
        private boolean select;
        private String Tab;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getTab() {
            return Tab;
        }

        public void setTab(String Tab) {
            this.Tab = Tab;
        }
    }
}
