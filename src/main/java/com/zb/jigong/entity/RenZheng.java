package com.zb.jigong.entity;

/**
 * The user's verification: Type is the user type ("1" to "6"), Status "0" means not submitted.
 */
public class RenZheng extends DataBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String Type;
        private String Status;

        public String getType() {
            return Type;
        }

        public String getStatus() {
            return Status;
        }
    }
}
