/*
 * Shows each comment as the commenter's name followed by a colon, with the comment text beside it.
 */
package com.zb.jigong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.GongYouQuan;

import java.util.List;

public class GyqPingLunAdapter extends BaseQuickAdapter<GongYouQuan.DataBean.PingLunBean, BaseViewHolder> {


    GyqPingLunAdapter(int layoutResId, List<GongYouQuan.DataBean.PingLunBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GongYouQuan.DataBean.PingLunBean item) {
        helper.setText(R.id.tv_name, item.getName() + ":");
        helper.setText(R.id.tv_content, item.getNeirong());

    }
}
