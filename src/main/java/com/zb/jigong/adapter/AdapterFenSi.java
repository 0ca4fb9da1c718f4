/*
 * Binds each entry to a row with the getGzName text and a rounded image from getGzImg_Url. Clicks
 * on tv_guanzhu and on the image both go to the item-child click listener, which tells them apart
 * by view id.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.FenSi;

import java.util.List;

public class AdapterFenSi extends BaseQuickAdapter<FenSi.DataBean, BaseViewHolder> {
    public AdapterFenSi(int layoutResId, List<FenSi.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenSi.DataBean item) {
        ImageView iv=helper.getView(R.id.iv);
        helper.setText(R.id.tv_name,item.getGzName());
        // Corners are rounded with a 16 px radius, and place_holder shows while the image loads.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16))
                .placeholder(R.drawable.place_holder);
        Glide.with(mContext).load(item.getGzImg_Url()).apply(options).into(iv);

        helper.addOnClickListener(R.id.tv_guanzhu);
        helper.addOnClickListener(R.id.iv);
    }
}
