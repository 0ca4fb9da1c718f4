/*
 * Shows a list of image address strings, one per row, each loaded by Glide into a RatioImageView.
 */
package com.zb.jigong.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.view.RatioImageView;

import java.util.List;

public class AdapterGongImg extends BaseQuickAdapter<String, BaseViewHolder> {
    public AdapterGongImg(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RatioImageView iv=helper.getView(R.id.iv);
        // A failed load shows no_banner, and the crossfade fades in the loaded image. The item
        // string is passed to Glide unchanged.
        RequestOptions options = new RequestOptions().error(R.drawable.no_banner);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        Glide.with(mContext).load(item).apply(options).transition(transitionOptions).into(iv);
    }
}
