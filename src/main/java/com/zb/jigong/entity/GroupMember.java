/*
 * Holds one group under data: its name, a flag for whether the user owns it, and its member list.
 * Gson fills the fields by their exact names.
 */
package com.zb.jigong.entity;

import java.util.List;

/**
 * A group: its name, whether the user owns it (isqz) and its members (Qcy).
 */
public class GroupMember extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String Name;
        /**
         * A boolean field, so the reply must send isqz as a JSON true or false, not as a quoted
         * string.
         */
        private boolean isqz;
        private List<QcyBean> Qcy;

        public String getName() {
            return Name;
        }

        public boolean isIsqz() {
            return isqz;
        }

        public List<QcyBean> getQcy() {
            return Qcy;
        }

        /**
         * One member of the group; the setters let a row be built or changed on the phone as well
         * as parsed from a reply.
         */
        public static class QcyBean {

            private String ID;
            private String Name;
            private String Img_Url;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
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
        }
    }
}
