/*
 * Holds a reply whose single DataBean describes one person through phone, name, mailbox and image
 * fields, several other Strings, and a list of HuiYuanBean entries. Each HuiYuanBean carries
 * Amount, Count, Average and YuanAmount as text. It also has a select flag that, unlike the other
 * fields, is a primitive boolean. Data moves in and out only through the getters and setters,
 * which neither copy nor validate.
 */
package com.zb.jigong.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper with a single DataBean. DataBean and HuiYuanBean also implement Serializable, so
 * the whole reply can go through Java serialization.
 */
public class HuiYuan implements Serializable {

    /**
     * Defaults to false until set, which cannot be told apart from an explicit non-error value.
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

        private String ID;
        private String Phone;
        private String Name;
        private String Mailbox;
        private String Type;
        private String Img_Url;
        private String Tq;
        private String TqImg;
        /**
         * IsHuiYuan is a String, not a boolean, so test it by comparing text. A null value means
         * it was never set.
         */
        private String IsHuiYuan;
        private String HuiYuanImg;
        /**
         * EndDate is stored as text with no parsing, so ordering or comparing dates needs an
         * explicit parse first.
         */
        private String EndDate;
        /**
         * Inside DataBean, the simple name HuiYuan in an expression resolves to this field rather
         * than the outer class. Java prefers a variable over a type when a name could be either,
         * so use a qualified name to reach the class.
         */
        private List<HuiYuanBean> HuiYuan;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getMailbox() {
            return Mailbox;
        }

        public void setMailbox(String Mailbox) {
            this.Mailbox = Mailbox;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getImg_Url() {
            return Img_Url;
        }

        public void setImg_Url(String Img_Url) {
            this.Img_Url = Img_Url;
        }

        public String getTq() {
            return Tq;
        }

        public void setTq(String Tq) {
            this.Tq = Tq;
        }

        public String getTqImg() {
            return TqImg;
        }

        public void setTqImg(String TqImg) {
            this.TqImg = TqImg;
        }

        public String getIsHuiYuan() {
            return IsHuiYuan;
        }

        public void setIsHuiYuan(String IsHuiYuan) {
            this.IsHuiYuan = IsHuiYuan;
        }

        public String getHuiYuanImg() {
            return HuiYuanImg;
        }

        public void setHuiYuanImg(String HuiYuanImg) {
            this.HuiYuanImg = HuiYuanImg;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        /**
         * Returns the stored list itself, so edits to it change this bean. Returns null if never
         * set.
         */
        public List<HuiYuanBean> getHuiYuan() {
            return HuiYuan;
        }

        public void setHuiYuan(List<HuiYuanBean> HuiYuan) {
            this.HuiYuan = HuiYuan;
        }

        public static class HuiYuanBean implements Serializable {

            private String ID;
            private String Name;
            /**
             * Amount, Count, Average and YuanAmount are all Strings, so parse them before
             * arithmetic, for example before comparing Amount with YuanAmount.
             */
            private String Amount;
            private String Count;
            private String Average;
            private String Add_Time;
            private String Type;
            private String YuanAmount;
            /**
             * Defaults to false for every new HuiYuanBean. Setting it on one bean does not touch
             * its siblings, so keeping a single selection across the list is left to the caller.
             */
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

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

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }

            public String getCount() {
                return Count;
            }

            public void setCount(String Count) {
                this.Count = Count;
            }

            public String getAverage() {
                return Average;
            }

            public void setAverage(String Average) {
                this.Average = Average;
            }

            public String getAdd_Time() {
                return Add_Time;
            }

            public void setAdd_Time(String Add_Time) {
                this.Add_Time = Add_Time;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getYuanAmount() {
                return YuanAmount;
            }

            public void setYuanAmount(String YuanAmount) {
                this.YuanAmount = YuanAmount;
            }
        }
    }
}
