/*
 * Wraps the goods the user has exchanged for points. Each row holds the item title and image URL
 * along with the recipient's name, phone, area and address, exposed through getters only.
 */
package com.zb.jigong.entity;

import java.util.List;

/**
 * The goods the user has exchanged for points, with their delivery addresses.
 */
public class DuiHuan extends DataBase {

    /**
     * Null unless filled from the reply, because this class never assigns it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Name of the exchanged item; Name below is the recipient, not the item.
         */
        private String Title;
        private String Name;
        private String Phone;
        private String Area;
        private String Address;
        private String ImgUrl;

        public String getTitle() {
            return Title;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getArea() {
            return Area;
        }

        public String getAddress() {
            return Address;
        }

        public String getImgUrl() {
            return ImgUrl;
        }
    }
}
