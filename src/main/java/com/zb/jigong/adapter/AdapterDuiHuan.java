/*
 * Binds each entry to a row with title, name, phone, an area plus address line and an image loaded
 * by Glide.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.DuiHuan;

import java.util.List;

public class AdapterDuiHuan extends BaseQuickAdapter<DuiHuan.DataBean, BaseViewHolder> {
    public AdapterDuiHuan(int layoutResId, List<DuiHuan.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DuiHuan.DataBean item) {
        ImageView iv=helper.getView(R.id.iv);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getPhone());
        // Two spaces separate area and address, so "X" and "Y" show as "X  Y".
        helper.setText(R.id.tv_address,item.getArea()+"  "+item.getAddress());


        // If the image fails to load, no_banner is shown. No placeholder is set, and the crossfade
        // fades the loaded image in.
        RequestOptions options = new RequestOptions().error(R.drawable.no_banner);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        Glide.with(mContext).load(item.getImgUrl()).apply(options).transition(transitionOptions).into(iv);
    }


}
