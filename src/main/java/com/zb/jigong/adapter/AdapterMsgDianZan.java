/*
 * Binds like-notification rows. Each row shows who liked, a fixed caption, the liked post's author
 * and text, and two images loaded by Glide with the same options. Taps on the liker's image are
 * registered as a child click, so they reach the adapter's child-click listener instead of the
 * whole-row click.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.MsgDianZan;

import java.util.List;

public class AdapterMsgDianZan extends BaseQuickAdapter<MsgDianZan.DataBean,BaseViewHolder> {
    public AdapterMsgDianZan(int layoutResId, List<MsgDianZan.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDianZan.DataBean item) {
        ImageView iv = helper.getView(R.id.iv);
        ImageView ivInfo = helper.getView(R.id.iv_info);
        helper.setText(R.id.tv_name,item.getDzName());
        helper.setText(R.id.tv_content,"赞了你的动态");
        // The post author gets an "@" prefix; for example, name "abc" shows "@abc".
        helper.setText(R.id.tv_info_name,"@"+item.getName());
        helper.setText(R.id.tv_info_content,item.getNeirong());
        helper.setText(R.id.tv_time,item.getAdd_Time());
        // One options object serves both images: corners rounded with a 16-pixel radius, and
        // place_holder shown until each load finishes.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(16))
                .placeholder(R.drawable.place_holder);
        Glide.with(mContext).load(item.getDzImg_Url()).apply(requestOptions).into(iv);
        Glide.with(mContext).load(item.getImg_Url()).apply(requestOptions).into(ivInfo);

        //添加子控件点击事件
        helper.addOnClickListener(R.id.iv);

    }
}
