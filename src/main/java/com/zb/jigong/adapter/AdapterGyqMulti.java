/*
 * Renders one list that mixes four item kinds: a header with author name, text and avatar; photo
 * items; reply items; and a footer with time and like and reply buttons. BaseMultiItemQuickAdapter
 * picks each item's layout from its getItemType value, and convert fills that layout according to
 * the same type. Clicks on photos and on the footer buttons go to the item-child click listener,
 * which gets the position of the tapped item.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.GyqMulti;
import com.zb.jigong.view.RatioImageView;

import java.util.List;

public class AdapterGyqMulti extends BaseMultiItemQuickAdapter<GyqMulti, BaseViewHolder> {


    /**
     * The untyped list is handed to the library, which reads each GyqMulti's getItemType to choose
     * a layout.
     */
    public AdapterGyqMulti(List data) {
        super(data);

        // The types are GyqMulti's TYPE_ constants, the values its getItemType returns. The
        // switch in convert uses the same constants, so a new type needs both a layout here and a
        // case there.
        addItemType(GyqMulti.TYPE_HEADER, R.layout.item_gyq_header);
        addItemType(GyqMulti.TYPE_PHOTO, R.layout.item_gyq_photo);
        addItemType(GyqMulti.TYPE_PINGLUN, R.layout.item_gyq_pinglun);
        addItemType(GyqMulti.TYPE_FOOTER, R.layout.item_gyq_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, GyqMulti item) {
        // These locals are shared across the cases, and each case assigns them before use.
        RatioImageView rtIv;
        RequestOptions options;
        DrawableTransitionOptions transitionOptions;
        // The switch dispatches on the view type the library resolved from the item. A type
        // without a case gets its layout but stays unbound.
        switch (helper.getItemViewType()) {
            case GyqMulti.TYPE_HEADER:
                ImageView iv_avatar =helper.getView(R.id.img_avatar);
                helper.setText(R.id.tv_user_name, item.getName());
                helper.setText(R.id.tv_neirong, item.getNeirong());
                // The avatar is loaded without rounding, and place_holder appears only if loading
                // fails.
                options  = new RequestOptions().error(R.drawable.place_holder);
                transitionOptions = new DrawableTransitionOptions().crossFade();
                Glide.with(mContext).load(item.getImg_Url()).apply(options).transition(transitionOptions).into(iv_avatar);
                break;
            case GyqMulti.TYPE_PHOTO:
                rtIv  =helper.getView(R.id.iv);
                options  = new RequestOptions().error(R.drawable.place_holder);
                transitionOptions = new DrawableTransitionOptions().crossFade();
                Glide.with(mContext).load(item.getUrlImg()).apply(options).transition(transitionOptions).into(rtIv);

                // Registering the photo view lets the listener use the click position to find
                // which image was tapped.
                helper.addOnClickListener(R.id.iv);
                break;
            case GyqMulti.TYPE_PINGLUN:
//                回复信息
                helper.setText(R.id.tv_name, item.getPingLunName() + ":");
                helper.setText(R.id.tv_content, item.getPingLunneirong());
                break;
            case GyqMulti.TYPE_FOOTER:
                TextView tvdianzan = helper.getView(R.id.btn_dianzan);
                helper.setText(R.id.tv_time,item.getAdd_Time());
                // Only the exact string "1" selects the blue like icon; any other value shows the
                // gray one. Both branches set the icon because footer views are recycled.
                if (item.getDianZan().equals("1")) {
                    tvdianzan.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_zan_blue), null, null, null);
                } else {
                    tvdianzan.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_zan_gray), null, null, null);
                }
                    // The like and reply buttons both go to the same child-click listener, which
                    // tells them apart by view id.
                    helper.addOnClickListener(R.id.btn_dianzan);
                helper.addOnClickListener(R.id.btn_pinglun);
                break;
        }
    }
}
