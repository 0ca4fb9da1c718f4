/*
 * Binds each person row of a pick list to a name and phone number, with no per-row state.
 */
package com.zb.jigong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.JieZhiRen;

import java.util.List;

/**
 * 选择借支人
 */
public class AdapterXuanRen extends BaseQuickAdapter<JieZhiRen.DataBean,BaseViewHolder> {
    public AdapterXuanRen(int layoutResId, List<JieZhiRen.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JieZhiRen.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getPhone());
    }
}
