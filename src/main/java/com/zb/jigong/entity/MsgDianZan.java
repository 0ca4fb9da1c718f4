/*
 * Holds a reply whose data is a list of DataBean entries, with every field as text. Each entry
 * carries two parallel name-and-image pairs, Name with Img_Url and DzName with DzImg_Url. It also
 * carries separate FBUserID and UserID values and a GYQID value, so a consumer must pick the pair
 * and ID that match what it shows.
 */
package com.zb.jigong.entity;

import java.io.Serializable;
import java.util.List;

public class MsgDianZan implements Serializable {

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
     * Returns the stored list itself; null until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not Serializable, so Java serialization of the wrapper throws NotSerializableException as
     * soon as data holds an entry.
     */
    public static class DataBean {

        private String RN;
        private String ID;
        private String Add_Time;
        /**
         * FBUserID and UserID are distinct fields with no link in code, so reading one in place of
         * the other returns a different value.
         */
        private String FBUserID;
        private String Name;
        private String Img_Url;
        /**
         * DzImg_Url and DzName are set and read independently of Name and Img_Url above.
         */
        private String DzImg_Url;
        private String DzName;
        /**
         * UrlImg and neirong are stored exactly as supplied, with no trimming or parsing.
         */
        private String UrlImg;
        private String neirong;
        private String GYQID;
        private String UserID;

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

        public String getAdd_Time() {
            return Add_Time;
        }

        public void setAdd_Time(String Add_Time) {
            this.Add_Time = Add_Time;
        }

        public String getFBUserID() {
            return FBUserID;
        }

        public void setFBUserID(String FBUserID) {
            this.FBUserID = FBUserID;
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

        public String getDzImg_Url() {
            return DzImg_Url;
        }

        public void setDzImg_Url(String DzImg_Url) {
            this.DzImg_Url = DzImg_Url;
        }

        public String getDzName() {
            return DzName;
        }

        public void setDzName(String DzName) {
            this.DzName = DzName;
        }

        public String getUrlImg() {
            return UrlImg;
        }

        public void setUrlImg(String UrlImg) {
            this.UrlImg = UrlImg;
        }

        public String getNeirong() {
            return neirong;
        }

        public void setNeirong(String neirong) {
            this.neirong = neirong;
        }

        public String getGYQID() {
            return GYQID;
        }

        public void setGYQID(String GYQID) {
            this.GYQID = GYQID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }
    }
}
