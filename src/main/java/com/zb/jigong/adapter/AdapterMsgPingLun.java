/*
 * Binds comment-notification rows: the commenter's name and comment text, the commented post's
 * author and text, and the time. Two images load through Glide using one shared options object.
 * Unlike the like-notification adapter, this one registers no child view for clicks.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.MsgPingLun;

import java.util.List;

public class AdapterMsgPingLun extends BaseQuickAdapter<MsgPingLun.DataBean,BaseViewHolder> {
    public AdapterMsgPingLun(int layoutResId, List<MsgPingLun.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgPingLun.DataBean item) {
        ImageView iv = helper.getView(R.id.iv);
        ImageView ivInfo = helper.getView(R.id.iv_info);
        helper.setText(R.id.tv_name,item.getPlName());
        helper.setText(R.id.tv_content,item.getPlneirong());
        // The post author gets an "@" prefix; for example, name "abc" shows "@abc".
        helper.setText(R.id.tv_info_name,"@"+item.getName());
        helper.setText(R.id.tv_info_content,item.getNeirong());
        helper.setText(R.id.tv_time,item.getAdd_Time());
        // Rounded 16-pixel corners and the place_holder drawable apply to both the commenter's
        // image and the post image.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(16))
                .placeholder(R.drawable.place_holder);
        Glide.with(mContext).load(item.getPlImg_Url()).apply(requestOptions).into(iv);
        Glide.with(mContext).load(item.getImg_Url()).apply(requestOptions).into(ivInfo);

    }
}
