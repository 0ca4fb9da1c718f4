/*
 * Binds each plan entry to a selectable card showing its name, its current price and its
 * struck-through original price, both prefixed with ¥ and formatted by NumberUtils. The card
 * background switches between the selected and unselected drawables according to isSelect.
 */
package com.zb.jigong.adapter;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.HuiYuan;
import com.zb.jigong.utils.NumberUtils;

public class AdapterHuiYuan extends BaseQuickAdapter<HuiYuan.DataBean.HuiYuanBean, BaseViewHolder> {
    /**
     * The adapter starts with no data; rows are supplied later through the adapter's data methods.
     */
    public AdapterHuiYuan(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuiYuan.DataBean.HuiYuanBean item) {
        try {
            TextView tv_yuanjia=helper.getView(R.id.tv_yuanjia);
            LinearLayout backLayout=helper.getView(R.id.back);
            tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间线

            // The setText calls are chained because each one returns the same holder.
            helper.setText(R.id.tv_time,item.getName())
                    .setText(R.id.tv_maijia,"¥"+ NumberUtils.formatNumber(item.getAmount()))
                    .setText(R.id.tv_yuanjia,"¥"+ NumberUtils.formatNumber(item.getYuanAmount()));

            // Both branches set a background so a recycled card does not keep another item's
            // selected look. A change to isSelect shows only after the card is rebound.
            if (item.isSelect()) {
                backLayout.setBackgroundResource(R.drawable.back_huiyuan_select);

            } else {
                backLayout.setBackgroundResource(R.drawable.back_huiyuan_select_no);
            }
        } catch (Exception e) {
            // Errors are printed, and the card keeps whatever was bound before the failure.
            e.printStackTrace();
        }
    }
}
