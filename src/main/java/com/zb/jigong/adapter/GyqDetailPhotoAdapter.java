/*
 * Shows a list of image URLs as thumbnails, using the photo type given at construction. When the
 * type is "2", every cell gets a video badge; otherwise the badge is hidden.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;

import java.util.List;

public class GyqDetailPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final String photoType;

    public GyqDetailPhotoAdapter(int layoutResId, List<String> data, String photoType) {
        super(layoutResId, data);
        this.photoType = photoType;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv);
        // photoType must not be null, or this comparison throws on the first bind.
        if (photoType.equals("2")){
            helper.setVisible(R.id.iv_video,true);
        }else {
            helper.setVisible(R.id.iv_video,false);
        }
        // If the image fails to load, the placeholder drawable is shown; the crossfade softens
        // each successful load.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.place_holder);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        Glide.with(mContext).
                load(item)
                .apply(requestOptions)
                .transition(transitionOptions)
                .into(imageView);
    }
}
