/*
 * Holds one page of workmates posts: each row carries the author, text, time, like state and like
 * count, media addresses and its comments. Gson fills these fields by their exact names, so each
 * field name has to match its reply key letter for letter. The setters on the post row are the
 * only way the phone changes a post after parsing, and GyqDetail and PingLunFanKui reuse the row
 * and comment types.
 */
package com.zb.jigong.entity;

import java.util.List;

/**
 * A page of workmates posts. DianZan is "1" when the user likes the post, dianzan the number of
 * likes; Type "2" is a video post (UrlVideo, with UrlImg as its cover). The server must send
 * DianZan, Type and PingLun on every post.
 */
public class GongYouQuan extends DataBase {

    /**
     * The page's posts in the order of the reply.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ID;
        private String UserID;
        private String Name;
        private String Img_Url;
        private String neirong;
        private String Add_Time;
        /**
         * DianZan and dianzan differ only in the case of one letter, so Java and Gson treat them
         * as two separate fields and keys; renaming either one breaks its mapping.
         */
        private String DianZan;
        private String dianzan;
        private String Type;
        private List<String> UrlImg;
        private String UrlVideo;
        private List<PingLunBean> PingLun;

        public String getID() {
            return ID;
        }

        public String getUserID() {
            return UserID;
        }

        public String getName() {
            return Name;
        }

        public String getImg_Url() {
            return Img_Url;
        }

        public String getNeirong() {
            return neirong;
        }

        public String getAdd_Time() {
            return Add_Time;
        }

        public String getDianZan() {
            return DianZan;
        }

        /**
         * Lets the like state of a post be changed in place, next to setDianzan for its count.
         */
        public void setDianZan(String DianZan) {
            this.DianZan = DianZan;
        }

        public String getDianzan() {
            return dianzan;
        }

        public void setDianzan(String dianzan) {
            this.dianzan = dianzan;
        }

        public String getType() {
            return Type;
        }

        /**
         * Image addresses of the post; for a video post the cover is read from this list.
         */
        public List<String> getUrlImg() {
            return UrlImg;
        }

        public String getUrlVideo() {
            return UrlVideo;
        }

        public List<PingLunBean> getPingLun() {
            return PingLun;
        }

        /**
         * Replaces the whole comment list, for example with the list that a PingLunFanKui reply
         * carries.
         */
        public void setPingLun(List<PingLunBean> PingLun) {
            this.PingLun = PingLun;
        }

        /**
         * A comment as it appears inside a post; PingLunFanKui returns lists of this same type.
         */
        public static class PingLunBean {

            private String ID;
            private String Name;
            private String neirong;
            private String Add_Time;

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

            public String getNeirong() {
                return neirong;
            }

            public void setNeirong(String neirong) {
                this.neirong = neirong;
            }

            public String getAdd_Time() {
                return Add_Time;
            }

            public void setAdd_Time(String Add_Time) {
                this.Add_Time = Add_Time;
            }
        }
    }
}
