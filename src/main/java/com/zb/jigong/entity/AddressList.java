/*
 * Wraps the list of delivery addresses in a backend reply, on top of DataBase's iserror and
 * message. Each row has only getters, for its id, recipient name, phone, area and street address.
 */
package com.zb.jigong.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses. A row goes into a Bundle, hence Serializable.
 */
public class AddressList extends DataBase {

    /**
     * Never assigned in this class, so it stays null unless filled from the reply; check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Id of the address row, kept as a string.
         */
        private String ID;
        private String Name;
        private String Phone;
        private String Area;
        private String Address;

        public String getID() {
            return ID;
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
    }
}
