/*
 * Holds the user returned after sign-in, registration or phone linking, nested under data. Gson
 * fills the fields by their exact names.
 */
package com.zb.jigong.entity;

/**
 * The user returned by sign-in, registration and phone linking.
 */
public class Register extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The user ID as text.
         */
        private String ID;
        private String Name;
        private String Phone;
        private String Type;
        private String Img_Url;
        /**
         * Openid comes with the same reply as the phone fields.
         */
        private String Openid;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getType() {
            return Type;
        }

        public String getImg_Url() {
            return Img_Url;
        }

        public String getOpenid() {
            return Openid;
        }
    }
}
