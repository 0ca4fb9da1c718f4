package com.zb.jigong.entity;

import java.util.List;

/**
 * Reply to a new comment: all comments of the post, shaped like GongYouQuan's.
 */
public class PingLunFanKui extends DataBase {

    private List<GongYouQuan.DataBean.PingLunBean> data;

    public List<GongYouQuan.DataBean.PingLunBean> getData() {
        return data;
    }
}
