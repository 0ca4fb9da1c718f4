/*
 * Holds a reply whose data is a list of DataBean groups, each holding a TallyTime string and an xq
 * list of XqBean entries. Reading a value means walking data, then each group's xq list, then an
 * entry's fields. Each XqBean also carries its own TallyTime, and nothing here keeps it equal to
 * the group's value.
 */
package com.zb.jigong.entity;

import java.io.Serializable;
import java.util.List;

public class JiGongTongJiList implements Serializable {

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean and XqBean do not implement Serializable, so Java serialization of the wrapper
     * throws NotSerializableException once data contains any group.
     */
    public static class DataBean {

        private String TallyTime;
        private List<XqBean> xq;

        public String getTallyTime() {
            return TallyTime;
        }

        public void setTallyTime(String TallyTime) {
            this.TallyTime = TallyTime;
        }

        /**
         * Returns the stored xq list itself. A group never given entries returns null, so check
         * for null before iterating.
         */
        public List<XqBean> getXq() {
            return xq;
        }

        public void setXq(List<XqBean> xq) {
            this.xq = xq;
        }

        public static class XqBean {

            private String ID;
            private String Name;
            private String SbTime;
            /**
             * SbTime, JbTime and Money are all Strings, so summing Money across xq entries, for
             * example, needs each value parsed first.
             */
            private String JbTime;
            private String ItemName;
            private String ClassName;
            private String Type;
            /**
             * Separate from the enclosing group's TallyTime; an entry can hold a different value
             * or none.
             */
            private String TallyTime;
            private String Money;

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

            public String getSbTime() {
                return SbTime;
            }

            public void setSbTime(String SbTime) {
                this.SbTime = SbTime;
            }

            public String getJbTime() {
                return JbTime;
            }

            public void setJbTime(String JbTime) {
                this.JbTime = JbTime;
            }

            public String getItemName() {
                return ItemName;
            }

            public void setItemName(String ItemName) {
                this.ItemName = ItemName;
            }

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String ClassName) {
                this.ClassName = ClassName;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getTallyTime() {
                return TallyTime;
            }

            public void setTallyTime(String TallyTime) {
                this.TallyTime = TallyTime;
            }

            public String getMoney() {
                return Money;
            }

            public void setMoney(String Money) {
                this.Money = Money;
            }
        }
    }
}
