/*
 * Binds group members to cells that show a name and an avatar. Two special Img_Url strings mark
 * action cells, which load bundled add and delete icons instead of a remote image. Every other
 * value is parsed as a Uri and loaded by Glide. A failed load falls back to place_holder, and
 * loaded images crossfade in.
 */
package com.zb.jigong.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.GroupMember;

import java.util.List;

public class AdapterGroupMember extends BaseQuickAdapter<GroupMember.DataBean.QcyBean, BaseViewHolder> {
    public AdapterGroupMember(int layoutResId, List<GroupMember.DataBean.QcyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMember.DataBean.QcyBean item) {
        ImageView avatar = helper.getView(R.id.avatar);
        helper.setText(R.id.username, item.getName());
        RequestOptions options = new RequestOptions().error(R.drawable.place_holder);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();

        // The check compares against literal text, so whoever builds the list must put exactly
        // these strings into Img_Url for the action cells. For example,
        // "R.drawable.profile_ic_grid_member_add" loads the add icon.
        if (item.getImg_Url().equals("R.drawable.profile_ic_grid_member_add")) {
            Glide.with(mContext).load(R.drawable.profile_ic_grid_member_add).apply(options).transition(transitionOptions).into(avatar);
        } else if (item.getImg_Url().equals("R.drawable.profile_ic_grid_member_delete")) {
            Glide.with(mContext).load(R.drawable.profile_ic_grid_member_delete).apply(options).transition(transitionOptions).into(avatar);
        } else {
            // Any other Img_Url value is turned into a Uri before loading, and place_holder shows
            // if the load fails.
            Glide.with(mContext).load(Uri.parse(item.getImg_Url())).apply(options).transition(transitionOptions).into(avatar);
        }
    }
}
