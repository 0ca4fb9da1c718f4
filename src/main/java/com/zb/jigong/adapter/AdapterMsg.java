/*
 * Binds each system message row to its title, summary and time through BaseQuickAdapter's convert.
 */
package com.zb.jigong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.Msg;

import java.util.List;

/**
 * 系统消息
 */
public class AdapterMsg extends BaseQuickAdapter<Msg.DataBean.RowsBean, BaseViewHolder> {
    public AdapterMsg(int layoutResId, List<Msg.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Msg.DataBean.RowsBean item) {
        // The title is shown in square brackets; for example, "abc" becomes "[abc]".
        helper.setText(R.id.tv_title,"["+item.getTitle()+"]");
        helper.setText(R.id.tv_info,item.getZhaiyao());
        helper.setText(R.id.tv_shijian,item.getAdd_Time());
    }
}
