/*
 * Binds each entry to a row with its time, its getNeirong text and one thumbnail from getUrlImg1.
 * Taps on the thumbnail go to the item-child click listener.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.GeRenGyq;

import java.util.List;

public class AdapterGyqGeRen extends BaseQuickAdapter<GeRenGyq.DataBean, BaseViewHolder> {
    public AdapterGyqGeRen(int layoutResId, List<GeRenGyq.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeRenGyq.DataBean item) {
        ImageView iv=helper.getView(R.id.iv);
        helper.setText(R.id.tv_time,item.getAdd_Time());
        helper.setText(R.id.tv_content,item.getNeirong());
        // Only getUrlImg1 is loaded. It gets 8 px rounded corners and place_holder during loading.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8))
                .placeholder(R.drawable.place_holder);
        Glide.with(mContext).load(item.getUrlImg1()).apply(options).into(iv);


        // Only the image is registered as a child click, so taps elsewhere on the row reach the
        // ordinary item click listener.
        helper.addOnClickListener(R.id.iv);

    }
}
