package com.zb.jigong.entity;

import java.util.List;

/**
 * The trades. ID is a number: it becomes the item id of a dialog list.
 */
public class GongZhongList extends DataBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int ID;
        private String Name;

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }
    }
}
