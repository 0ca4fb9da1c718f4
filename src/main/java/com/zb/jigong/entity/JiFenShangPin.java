/*
 * Holds a reply whose data is a list of DataBean entries, each keeping RN, ID, ImgUrl, Integral,
 * jiazhi, Title and is_Top as text. Only the wrapper is Serializable; the nested DataBean is not.
 */
package com.zb.jigong.entity;

import java.io.Serializable;
import java.util.List;

public class JiFenShangPin implements Serializable {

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
     * Returns the stored list itself, so edits made through it change this wrapper.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Because DataBean does not implement Serializable, Java serialization of a wrapper whose data
     * holds any element throws NotSerializableException. A null data list serializes.
     */
    public static class DataBean {

        private String RN;
        private String ID;
        private String ImgUrl;
        /**
         * Integral and jiazhi are text, so parse them before arithmetic. Compare is_Top as a
         * string rather than as a flag.
         */
        private String Integral;
        private String jiazhi;
        private String Title;
        private String is_Top;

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

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getIntegral() {
            return Integral;
        }

        public void setIntegral(String Integral) {
            this.Integral = Integral;
        }

        public String getJiazhi() {
            return jiazhi;
        }

        public void setJiazhi(String jiazhi) {
            this.jiazhi = jiazhi;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getIs_Top() {
            return is_Top;
        }

        public void setIs_Top(String is_Top) {
            this.is_Top = is_Top;
        }
    }
}
