/*
 * Binds each entry to a cell with title, the getIntegral value, a value line between a fixed label
 * and unit, and an image loaded by Glide.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.JiFenShangPin;

import java.util.List;

public class AdapterJiFenShangPin extends BaseQuickAdapter<JiFenShangPin.DataBean, BaseViewHolder> {
    public AdapterJiFenShangPin(int layoutResId, List<JiFenShangPin.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiFenShangPin.DataBean item) {
        ImageView iv=helper.getView(R.id.iv);
        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_jifen,item.getIntegral());
        // The value is placed between a fixed prefix and suffix, so a getJiazhi of "50" shows as
        // "价值：50元".
        helper.setText(R.id.tv_jiazhi,"价值："+item.getJiazhi()+"元");

        // place_holder shows only when loading fails, and no transition is applied.
        RequestOptions options = new RequestOptions().error(R.drawable.place_holder);
        Glide.with(mContext).load(item.getImgUrl()).apply(options).into(iv);
    }
}
