/*
 * Holds a reply whose data is one DataBean with ID, Sys_UserID, title, fengmian, zhaiyao, neirong,
 * Add_Time and is_Top, all as text. Values flow only through the plain setters and getters. Their
 * order in the class differs from the field order, but they map one to one.
 */
package com.zb.jigong.entity;

import java.io.Serializable;

public class MsgDetail implements Serializable {

    /**
     * Primitive boolean that reads false until set.
     */
    private boolean iserror;
    private String message;
    private DataBean data;

    public boolean isIserror() {
        return iserror;
    }

    public void setIserror(boolean iserror) {
        this.iserror = iserror;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean does not implement Serializable, so Java serialization of a wrapper with non-null
     * data throws NotSerializableException. With data null it succeeds.
     */
    public static class DataBean {

        private String ID;
        private String Sys_UserID;
        private String title;
        private String fengmian;
        private String zhaiyao;
        private String neirong;
        private String Add_Time;
        /**
         * is_Top is a String rather than a boolean, so test it by comparing text. Add_Time
         * likewise needs parsing before any date comparison.
         */
        private String is_Top;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdd_Time() {
            return Add_Time;
        }

        public void setAdd_Time(String add_Time) {
            Add_Time = add_Time;
        }

        public String getNeirong() {
            return neirong;
        }

        public void setNeirong(String neirong) {
            this.neirong = neirong;
        }

        public String getSys_UserID() {
            return Sys_UserID;
        }

        public void setSys_UserID(String sys_UserID) {
            Sys_UserID = sys_UserID;
        }

        public String getZhaiyao() {
            return zhaiyao;
        }

        public void setZhaiyao(String zhaiyao) {
            this.zhaiyao = zhaiyao;
        }

        public String getFengmian() {
            return fengmian;
        }

        public void setFengmian(String fengmian) {
            this.fengmian = fengmian;
        }

        public String getIs_Top() {
            return is_Top;
        }

        public void setIs_Top(String is_Top) {
            this.is_Top = is_Top;
        }
    }
}
