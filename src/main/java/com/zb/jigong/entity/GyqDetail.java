package com.zb.jigong.entity;

import java.util.List;

/**
 * One workmates post, as the only row of a list shaped like GongYouQuan's.
 */
public class GyqDetail extends DataBase {

    private List<GongYouQuan.DataBean> data;

    public List<GongYouQuan.DataBean> getData() {
        return data;
    }
}
