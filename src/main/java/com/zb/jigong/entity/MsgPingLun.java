/*
 * Holds a reply whose data is a list of DataBean entries, with every field as text. Each entry
 * keeps two parallel sets, Plneirong, PlName and PlImg_Url beside neirong, Name and Img_Url, along
 * with UserID, FBUserID and GYQID values. The Pl-prefixed and plain sets are stored separately, so
 * a consumer must read the set that matches the text or image it displays.
 */
package com.zb.jigong.entity;

import java.io.Serializable;
import java.util.List;

public class MsgPingLun implements Serializable {

    private boolean iserror;
    private String message;
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself, so changes made through it change this wrapper.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not Serializable, so Java serialization of the wrapper throws NotSerializableException once
     * data holds an entry. Null data does not trigger it.
     */
    public static class DataBean {

        private String RN;
        private String ID;
        /**
         * UserID and FBUserID below are independent text values, and nothing here relates them.
         */
        private String UserID;
        private String GYQID;
        /**
         * Add_Time is text, so sorting entries by time needs each value parsed first.
         */
        private String Add_Time;
        /**
         * Plneirong and neirong are different fields, so setting one leaves the other unchanged.
         */
        private String Plneirong;
        private String PlName;
        private String PlImg_Url;
        private String Name;
        private String Img_Url;
        private String neirong;
        private String UrlImg;
        private String FBUserID;

        public String getRN() {
            return RN;
        }

        public void setRN(String RN) {
            this.RN = RN;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getGYQID() {
            return GYQID;
        }

        public void setGYQID(String GYQID) {
            this.GYQID = GYQID;
        }

        public String getAdd_Time() {
            return Add_Time;
        }

        public void setAdd_Time(String Add_Time) {
            this.Add_Time = Add_Time;
        }

        public String getPlneirong() {
            return Plneirong;
        }

        public void setPlneirong(String Plneirong) {
            this.Plneirong = Plneirong;
        }

        public String getPlName() {
            return PlName;
        }

        public void setPlName(String PlName) {
            this.PlName = PlName;
        }

        public String getPlImg_Url() {
            return PlImg_Url;
        }

        public void setPlImg_Url(String PlImg_Url) {
            this.PlImg_Url = PlImg_Url;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getImg_Url() {
            return Img_Url;
        }

        public void setImg_Url(String Img_Url) {
            this.Img_Url = Img_Url;
        }

        public String getNeirong() {
            return neirong;
        }

        public void setNeirong(String neirong) {
            this.neirong = neirong;
        }

        public String getUrlImg() {
            return UrlImg;
        }

        public void setUrlImg(String UrlImg) {
            this.UrlImg = UrlImg;
        }

        public String getFBUserID() {
            return FBUserID;
        }

        public void setFBUserID(String FBUserID) {
            this.FBUserID = FBUserID;
        }
    }
}
