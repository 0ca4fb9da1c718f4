/*
 * Binds each project row to its item name only.
 */
package com.zb.jigong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.ItemList;

import java.util.List;

/**
 * 项目列表
 */
public class AdapterProject extends BaseQuickAdapter<ItemList.DataBean,BaseViewHolder> {
    public AdapterProject(int layoutResId, List<ItemList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemList.DataBean item) {
        helper.setText(R.id.tv_name,item.getItemName());
        // The row layout also has a phone view, which this list hides as INVISIBLE so it keeps its
        // space.
        helper.setVisible(R.id.tv_phone,false);
    }
}
