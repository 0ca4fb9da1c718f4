/*
 * Binds each comment entry to a row with the commenter's name, the getNeirong text, the
 * getAdd_Time value and a rounded avatar.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.GyqDetailPl;

import java.util.List;

public class AdapterGyqDetailPl extends BaseQuickAdapter<GyqDetailPl.DataBean, BaseViewHolder> {
    public AdapterGyqDetailPl(int layoutResId, List<GyqDetailPl.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GyqDetailPl.DataBean item) {
        ImageView iv_avatar=helper.getView(R.id.img_avatar);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_neirong,item.getNeirong());
        // The time is shown exactly as the entry supplies it, with no formatting.
        helper.setText(R.id.tv_time,item.getAdd_Time());

        // Corners are rounded with a 16 px radius, and place_holder shows while loading. No error
        // image is set, and the load goes into iv_avatar.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16))
                .placeholder(R.drawable.place_holder);
        Glide.with(mContext).load(item.getImg_Url()).apply(options).into(iv_avatar);

    }
}
