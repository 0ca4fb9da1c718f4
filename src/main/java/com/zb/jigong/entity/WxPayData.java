/*
 * Holds the signed fields of a WeChat pay request under data. Each value is passed on as the
 * server sent it, so none is parsed or changed here.
 */
package com.zb.jigong.entity;

/**
 * The fields of a WeChat pay request. "package" is a Java keyword, so its key is package1.
 */
public class WxPayData extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String partnerid;
        private String prepayid;
        /**
         * Java cannot name a field package, so the server has to send the key under the name
         * package1 for Gson to fill it.
         */
        private String package1;
        private String noncestr;
        /**
         * The timestamp stays text, exactly as it was signed.
         */
        private String timestamp;
        /**
         * The signature covers the other fields, so none of them may be changed before they are
         * used.
         */
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackage1() {
            return package1;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
