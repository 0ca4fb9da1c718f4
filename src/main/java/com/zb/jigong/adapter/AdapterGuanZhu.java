/*
 * Binds each entry to a row with the getBgzName text and a rounded image from getBgzImg_Url.
 * Clicks on tv_guanzhu and on the image go to the item-child click listener.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.GuanZhu;

import java.util.List;

public class AdapterGuanZhu extends BaseQuickAdapter<GuanZhu.DataBean, BaseViewHolder> {
    public AdapterGuanZhu(int layoutResId, List<GuanZhu.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuanZhu.DataBean item) {
        ImageView iv=helper.getView(R.id.iv);
        helper.setText(R.id.tv_name,item.getBgzName());
        // Corners are rounded with a 16 px radius, and place_holder shows during loading.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16))
                .placeholder(R.drawable.place_holder);
        Glide.with(mContext).load(item.getBgzImg_Url()).apply(options).into(iv);

        // Both child views are registered so the listener can react differently depending on which
        // view id was tapped.
        helper.addOnClickListener(R.id.tv_guanzhu);
        helper.addOnClickListener(R.id.iv);
    }
}
