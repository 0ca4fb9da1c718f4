package com.zb.jigong.entity;

/**
 * IM token of the signed-in user: {data: {token}}.
 */
public class IMToken extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
