package com.zb.jigong.entity;

import java.util.List;

/**
 * The user's friends; Zm is the initial letter of the name, for the index bar. correct is the check
 * box of the group member picker, not sent by the server.
 */
public class Contact extends DataBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ID;
        private String Name;
        private String Img_Url;
        private String Zm;
        private boolean correct;

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getImg_Url() {
            return Img_Url;
        }

        public String getZm() {
            return Zm;
        }

        public boolean isCorrect() {
            return correct;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }
    }
}
