/*
 * Binds selectable text options to rows and colours each one by its isSelect flag: primary colour
 * when selected, colorTextG2 otherwise.
 */
package com.zb.jigong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.FenBaoFlag;

import java.util.List;

public class AdapterFenBao extends BaseQuickAdapter<FenBaoFlag, BaseViewHolder> {


    public AdapterFenBao(int layoutResId, List<FenBaoFlag> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenBaoFlag item) {
        helper.setText(R.id.tv_name,item.getText());
        // Both branches set a colour so a recycled row never keeps the previous item's highlight.
        // A change to isSelect shows only after the row is rebound.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.colorTextG2));
        }
    }
}
