/*
 * Binds person rows for multi-selection. Each row shows a name and phone plus a mark that reflects
 * the item's isSelect() flag.
 */
package com.zb.jigong.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.JieZhiRen;

import java.util.List;

/**
 * 选择借支人 批量
 */
public class AdapterXuanRenPiLiang extends BaseQuickAdapter<JieZhiRen.DataBean,BaseViewHolder> {
    public AdapterXuanRenPiLiang(int layoutResId, List<JieZhiRen.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JieZhiRen.DataBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // The mark is read from the data item on every bind, so selection follows the item, not
        // the recycled view. INVISIBLE keeps the mark's space so the text does not shift.
        if (item.isSelect()){
            iv.setVisibility(View.VISIBLE);
        }else{
            iv.setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getPhone());
    }
}
