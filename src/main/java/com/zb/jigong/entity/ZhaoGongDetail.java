/*
 * Holds one job or worker post under data: its title, trade, pay, experience, settlement form,
 * work area, benefits, time, read count and description, the contact name and phone, the open
 * state, and the poster's id, name, picture and verification. Gson fills each field from the key
 * of the same name, and every value is text except the image list. Status and RenZheng hold small
 * codes that callers compare as strings.
 */
package com.zb.jigong.entity;

import java.util.List;

/**
 * One job or worker post. Status "0" means still open; RenZheng is "", "1", "2" or "3".
 */
public class ZhaoGongDetail extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String Title;
        private String ProfessionName;
        private String Pay;
        private String WorkExperience;
        private String ClearingForm;
        /**
         * The work area is split over two keys, WorkAreaS and WorkAreaCity, and callers join them.
         */
        private String WorkAreaS;
        private String WorkAreaCity;
        private String Treatment;
        private String Add_Time;
        /**
         * The read count is text, not a number.
         */
        private String ReadNumber;
        private String Synopsis;
        /**
         * Name and Phone are the post's contact; UserName is the poster's account name, which may
         * differ.
         */
        private String Name;
        private String Phone;
        /**
         * Any value other than "0" marks the post as no longer open.
         */
        private String Status;
        private String UserID;
        private String UserName;
        private String Img_Url;
        private String RenZheng;
        /**
         * Addresses of the post's images; the list may be empty.
         */
        private List<String> UrlImg;

        public String getTitle() {
            return Title;
        }

        public String getProfessionName() {
            return ProfessionName;
        }

        public String getPay() {
            return Pay;
        }

        public String getWorkExperience() {
            return WorkExperience;
        }

        public String getClearingForm() {
            return ClearingForm;
        }

        public String getWorkAreaS() {
            return WorkAreaS;
        }

        public String getWorkAreaCity() {
            return WorkAreaCity;
        }

        public String getTreatment() {
            return Treatment;
        }

        public String getAdd_Time() {
            return Add_Time;
        }

        public String getReadNumber() {
            return ReadNumber;
        }

        public String getSynopsis() {
            return Synopsis;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getStatus() {
            return Status;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public String getImg_Url() {
            return Img_Url;
        }

        public String getRenZheng() {
            return RenZheng;
        }

        public List<String> getUrlImg() {
            return UrlImg;
        }
    }
}
