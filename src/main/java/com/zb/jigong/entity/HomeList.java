/*
 * Holds a reply made of an error flag, a message and a DataBean, where the DataBean pairs a Total
 * string with a list of RowsBean entries. Every level implements Serializable, so a whole reply,
 * rows included, can be written out with Java serialization. Accessors store and hand back
 * references directly, with no copying or checks.
 */
package com.zb.jigong.entity;

import java.io.Serializable;
import java.util.List;

public class HomeList implements Serializable {

    /**
     * Primitive boolean, so an object that was never given a value reads false, the same as an
     * explicit non-error.
     */
    private boolean iserror;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Total is kept as text, and nothing here compares it with Rows, so its number and the
         * list size can differ. Parse it before doing arithmetic.
         */
        private String Total;
        private List<RowsBean> Rows;

        public String getTotal() {
            return Total;
        }

        public void setTotal(String Total) {
            this.Total = Total;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean. A bean that was never given rows returns null.
         */
        public List<RowsBean> getRows() {
            return Rows;
        }

        public void setRows(List<RowsBean> Rows) {
            this.Rows = Rows;
        }

        /**
         * Each field is a String with no validation, so Pay or WorkExperience values arrive
         * exactly as supplied and need parsing for any numeric use.
         */
        public static class RowsBean implements Serializable {

            private String RN;
            private String ID;
            private String Title;
            private String ProfessionName;
            private String WorkAreaS;
            private String WorkAreaCity;
            private String Pay;
            private String WorkExperience;
            private String Synopsis;

            public String getRN() {
                return RN;
            }

            public void setRN(String RN) {
                this.RN = RN;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getProfessionName() {
                return ProfessionName;
            }

            public void setProfessionName(String ProfessionName) {
                this.ProfessionName = ProfessionName;
            }

            public String getWorkAreaS() {
                return WorkAreaS;
            }

            public void setWorkAreaS(String WorkAreaS) {
                this.WorkAreaS = WorkAreaS;
            }

            public String getWorkAreaCity() {
                return WorkAreaCity;
            }

            public void setWorkAreaCity(String WorkAreaCity) {
                this.WorkAreaCity = WorkAreaCity;
            }

            public String getPay() {
                return Pay;
            }

            public void setPay(String Pay) {
                this.Pay = Pay;
            }

            public String getWorkExperience() {
                return WorkExperience;
            }

            public void setWorkExperience(String WorkExperience) {
                this.WorkExperience = WorkExperience;
            }

            public String getSynopsis() {
                return Synopsis;
            }

            public void setSynopsis(String Synopsis) {
                this.Synopsis = Synopsis;
            }
        }
    }
}
