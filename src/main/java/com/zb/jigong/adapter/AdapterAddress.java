/*
 * Binds each address entry to one list row with name, phone and a combined area and address line,
 * and sends taps on the edit control to the owner's item-child click listener.
 */
package com.zb.jigong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.AddressList;

import java.util.List;

public class AdapterAddress extends BaseQuickAdapter<AddressList.DataBean, BaseViewHolder> {
    public AdapterAddress(int layoutResId, List<AddressList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressList.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getPhone());
        // Area and address are joined by two spaces, so area "X" and address "Y" show as "X  Y".
        helper.setText(R.id.tv_address,item.getArea()+"  "+item.getAddress());
        helper.addOnClickListener(R.id.tv_edit);
    }
}
