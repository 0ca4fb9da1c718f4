/*
 * Carries one row of a mixed list as a flat set of String fields plus two ints that control
 * display. Through MultiItemEntity, getItemType reports the itemType chosen by whoever built the
 * object, and a BaseRecyclerViewAdapterHelper multi-type adapter uses that value to pick the
 * layout registered for it. One class serves every row kind, so each instance carries every field
 * and a row reads only the fields its layout needs. Values are set through the long constructor or
 * one by one through the setters, and nothing here checks them against each other.
 */
package com.zb.jigong.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GyqMulti implements MultiItemEntity {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_PINGLUN = 3;
    public static final int TYPE_FOOTER = 4;
    /**
     * Span constants exist only for the header and photo types, so a caller building a comment or
     * footer row has to choose its span some other way.
     */
    public static final int SPAN_SIZE_HEAD = 3;
    public static final int SPAN_SIZE_PHOTO = 1;
    private int itemType;
    private int spanSize;

    /**
     * Leaves itemType and spanSize at 0, which matches none of the TYPE constants, so set both
     * before use.
     */
    public GyqMulti() {
    }

    /**
     * All 21 trailing parameters are Strings, so passing them out of order still compiles and
     * silently stores values under the wrong field. Note that dianzan and dianZan are separate
     * parameters.
     */
    public GyqMulti(int itemType, int spanSize, String RN, String ID, String name, String img_Url, String userID, String title, String neirong, String dianzan, String yuedu, String add_Time, String dianZan, String guanZhu, String dianZanListUserID, String dianZanListName, String pingLunID, String pingLunName, String pingLunneirong, String pingLunAdd_Time, String urlImg, String urlVideo, String type) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.RN = RN;
        this.ID = ID;
        Name = name;
        Img_Url = img_Url;
        UserID = userID;
        Title = title;
        this.neirong = neirong;
        this.dianzan = dianzan;
        this.yuedu = yuedu;
        Add_Time = add_Time;
        DianZan = dianZan;
        GuanZhu = guanZhu;
        DianZanListUserID = dianZanListUserID;
        DianZanListName = dianZanListName;
        PingLunID = pingLunID;
        PingLunName = pingLunName;
        PingLunneirong = pingLunneirong;
        PingLunAdd_Time = pingLunAdd_Time;
        UrlImg = urlImg;
        UrlVideo = urlVideo;
        Type = type;
    }

    /**
     * The multi-type adapter matches this value against its registered layouts, so it must equal
     * one of the TYPE constants that the adapter registers.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Plain accessor; nothing derives the span from itemType, so the two can disagree when they
     * are set independently.
     */
    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * Every data field is a String, so any numeric or time value arrives as text and must be
     * parsed before arithmetic or ordering.
     */
    private String RN;
    private String ID;
    private String Name;
    private String Img_Url;
    private String UserID;
    private String Title;
    private String neirong;
    /**
     * dianzan here and DianZan below are two distinct fields that differ only in case. Each has
     * its own getter, getDianzan and getDianZan.
     */
    private String dianzan;
    private String yuedu;
    private String Add_Time;
    private String DianZan;
    private String GuanZhu;

    private String DianZanListUserID;
    private String DianZanListName;

    private String PingLunID;
    private String PingLunName;
    private String PingLunneirong;
    private String PingLunAdd_Time;

    private String UrlImg;
    private String UrlVideo;
    private String Type;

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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImg_Url() {
        return Img_Url;
    }

    public void setImg_Url(String img_Url) {
        Img_Url = img_Url;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }

    public String getDianzan() {
        return dianzan;
    }

    public void setDianzan(String dianzan) {
        this.dianzan = dianzan;
    }

    public String getYuedu() {
        return yuedu;
    }

    public void setYuedu(String yuedu) {
        this.yuedu = yuedu;
    }

    public String getAdd_Time() {
        return Add_Time;
    }

    public void setAdd_Time(String add_Time) {
        Add_Time = add_Time;
    }

    public String getDianZan() {
        return DianZan;
    }

    public void setDianZan(String dianZan) {
        DianZan = dianZan;
    }

    public String getGuanZhu() {
        return GuanZhu;
    }

    public void setGuanZhu(String guanZhu) {
        GuanZhu = guanZhu;
    }

    public String getDianZanListUserID() {
        return DianZanListUserID;
    }

    public void setDianZanListUserID(String dianZanListUserID) {
        DianZanListUserID = dianZanListUserID;
    }

    public String getDianZanListName() {
        return DianZanListName;
    }

    public void setDianZanListName(String dianZanListName) {
        DianZanListName = dianZanListName;
    }

    public String getPingLunID() {
        return PingLunID;
    }

    public void setPingLunID(String pingLunID) {
        PingLunID = pingLunID;
    }

    public String getPingLunName() {
        return PingLunName;
    }

    public void setPingLunName(String pingLunName) {
        PingLunName = pingLunName;
    }

    public String getPingLunneirong() {
        return PingLunneirong;
    }

    public void setPingLunneirong(String pingLunneirong) {
        PingLunneirong = pingLunneirong;
    }

    public String getPingLunAdd_Time() {
        return PingLunAdd_Time;
    }

    public void setPingLunAdd_Time(String pingLunAdd_Time) {
        PingLunAdd_Time = pingLunAdd_Time;
    }

    public String getUrlImg() {
        return UrlImg;
    }

    public void setUrlImg(String urlImg) {
        UrlImg = urlImg;
    }

    public String getUrlVideo() {
        return UrlVideo;
    }

    public void setUrlVideo(String urlVideo) {
        UrlVideo = urlVideo;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
