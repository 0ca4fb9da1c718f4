/*
 * Binds each entry to a row showing its title, its time and its getIntegral value, each set as
 * received.
 */
package com.zb.jigong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.JiFenMingXi;

import java.util.List;

public class AdapterJiFenMingXi extends BaseQuickAdapter<JiFenMingXi.DataBean, BaseViewHolder> {
    public AdapterJiFenMingXi(int layoutResId, List<JiFenMingXi.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiFenMingXi.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getAdd_Time());
        helper.setText(R.id.tv_jifen,item.getIntegral());
    }
}
