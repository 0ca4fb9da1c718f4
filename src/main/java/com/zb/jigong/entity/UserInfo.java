/*
 * Holds one user's profile under data, filled by Gson from keys with exactly these names. All of
 * the fields are text, even the yes or no membership flag.
 */
package com.zb.jigong.entity;

/**
 * A user's profile. IsHuiYuan is "true" or "false"; RenZheng is "", "1", "2" or "3".
 */
public class UserInfo extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String ID;
        private String Name;
        private String TypeName;
        private String Img_Url;
        private String Sex;
        private String Phone;
        /**
         * A string, not a boolean: callers must compare it with "true" rather than read it as a
         * flag.
         */
        private String IsHuiYuan;
        private String HuiYuanImg;
        /**
         * The membership end date, kept as the server's text.
         */
        private String EndDate;
        /**
         * An empty string is a valid value here, distinct from "1", "2" and "3", so callers must
         * handle it.
         */
        private String RenZheng;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getTypeName() {
            return TypeName;
        }

        public String getImg_Url() {
            return Img_Url;
        }

        public String getSex() {
            return Sex;
        }

        public String getPhone() {
            return Phone;
        }

        public String getIsHuiYuan() {
            return IsHuiYuan;
        }

        public String getHuiYuanImg() {
            return HuiYuanImg;
        }

        public String getEndDate() {
            return EndDate;
        }

        public String getRenZheng() {
            return RenZheng;
        }
    }
}
