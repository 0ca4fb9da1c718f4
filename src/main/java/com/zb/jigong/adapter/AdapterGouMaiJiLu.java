/*
 * Binds each record to a row with its name, a date line behind a fixed label, and an amount
 * prefixed with ¥ and formatted by NumberUtils.
 */
package com.zb.jigong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.GouMaiJiLu;
import com.zb.jigong.utils.NumberUtils;

public class AdapterGouMaiJiLu extends BaseQuickAdapter<GouMaiJiLu.DataBean, BaseViewHolder> {
    /**
     * The adapter starts with no rows; items are supplied later through the adapter's data
     * methods.
     */
    public AdapterGouMaiJiLu(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GouMaiJiLu.DataBean item) {
        // Any exception from the getters or the formatting is caught and printed, which leaves the
        // row partly filled instead of crashing the list.
        try {
            helper.setText(R.id.tv_title,item.getName());
            helper.setText(R.id.tv_time,"购买日期："+item.getAdd_Time());
            helper.setText(R.id.tv_money,"¥"+ NumberUtils.formatNumber(item.getAmount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
