/*
 * Binds contact rows grouped by the getZm() value. A group header shows on the first row of each
 * run of equal values, followed by name, phone and an action button. The button's text, background
 * and color follow getIshaoyou(). Headers are decided by comparing with the previous item in
 * mData, so the list must already keep equal getZm() values next to each other. Taps on the button
 * go to the adapter's child-click listener.
 */
package com.zb.jigong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.TongXunLu;

import java.util.List;

public class AdapterTongXunLu extends BaseQuickAdapter<TongXunLu.DataBean, BaseViewHolder> {

    public AdapterTongXunLu(int layoutResId, List<TongXunLu.DataBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TongXunLu.DataBean item) {
        // Any exception while binding, for example from a null getZm() or getIshaoyou(), is
        // printed, and the rest of this row's binding is skipped.
        try {
        // 获取当前ViewHolder在Adapter中的位置
        int position = helper.getAdapterPosition();
        // For example, values A, A, B give headers at positions 0 and 2 only. setGone(false)
        // removes the header from the layout, so rows in one group sit flush.
        if (position == 0 || (!mData.get(position - 1).getZm().equals(item.getZm()))) {
            // 如果当前项是第一项或者当前项与上一项的首字母不同，则显示分组索引
            helper.setGone(R.id.tv_index,true);
            helper.setText(R.id.tv_index,item.getZm());
        } else {
            // 否则隐藏分组索引
            helper.setGone(R.id.tv_index,false);
        }

            helper.setText(R.id.tv_name,item.getName());
            helper.setText(R.id.tv_phone,item.getPhone());
            // Values other than "1", "2" and "3" leave the button's text, background and color as
            // the recycled row had them.
            switch (item.getIshaoyou()){
                case "1":
                    helper.setText(R.id.tv_yaoqing,"添加好友");
                    helper.setBackgroundRes(R.id.tv_yaoqing,R.drawable.back_big_btn_line_red);
                    helper.setTextColor(R.id.tv_yaoqing,mContext.getResources().getColor(R.color.colorTextRed));
                    break;
                case "2":
                    helper.setText(R.id.tv_yaoqing,"已添加");
                    helper.setBackgroundRes(R.id.tv_yaoqing,R.drawable.back_big_btn_line_gray);
                    helper.setTextColor(R.id.tv_yaoqing,mContext.getResources().getColor(R.color.colorGray2));
                    break;
                case "3":
                    helper.setText(R.id.tv_yaoqing,"短信邀请");
                    helper.setBackgroundRes(R.id.tv_yaoqing,R.drawable.back_big_btn_line);
                    helper.setTextColor(R.id.tv_yaoqing,mContext.getResources().getColor(R.color.colorPrimary));
                    break;
            }
            helper.addOnClickListener(R.id.tv_yaoqing);

        }catch (Exception e){

            e.printStackTrace();
        }
    }
}
