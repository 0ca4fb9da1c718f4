/*
 * Holds a reply whose data is a list of DataBean entries, each pairing an ItemName and user and
 * class-user names with numeric IDs. Unlike most sibling beans, RN, the IDs and Type are primitive
 * ints, so they can be compared and switched on directly, while names, Add_Time and Tab stay text.
 * Every level is Serializable, so a full reply can go through Java serialization.
 */
package com.zb.jigong.entity;

import java.io.Serializable;
import java.util.List;

public class ItemList implements Serializable {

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
     * Returns the stored list reference, not a copy. Returns null when never set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Primitive ints default to 0 when never set, so for RN, the IDs or Type a 0 cannot be
         * told apart from a missing value.
         */
        private int RN;
        private int ID;
        private int UserID;
        private String ItemName;
        private String Add_Time;
        private int ClassUserID;
        private int Type;
        private String ClassUserName;
        private String UserName;
        private String Tab;

        /**
         * Tab is a plain String kept apart from the int Type; nothing here derives one from the
         * other.
         */
        public String getTab() {
            return Tab;
        }

        public void setTab(String tab) {
            Tab = tab;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public String getAdd_Time() {
            return Add_Time;
        }

        public void setAdd_Time(String Add_Time) {
            this.Add_Time = Add_Time;
        }

        public int getClassUserID() {
            return ClassUserID;
        }

        public void setClassUserID(int ClassUserID) {
            this.ClassUserID = ClassUserID;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getClassUserName() {
            return ClassUserName;
        }

        public void setClassUserName(String ClassUserName) {
            this.ClassUserName = ClassUserName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }
}
