/*
 * Shows each contact as a row with name and rounded avatar, and shows a group header above a
 * contact only when its getZm value differs from the row above. Equal getZm values must therefore
 * sit next to each other in the list. Any exception while binding is caught and printed, so one
 * bad row does not crash the list.
 */
package com.zb.jigong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.Contact;

import java.util.List;

public class AdapterContact extends BaseQuickAdapter<Contact.DataBean, BaseViewHolder> {
    public AdapterContact(int layoutResId, List<Contact.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact.DataBean item) {
        try {
            // The adapter position is used to fetch the previous item from mData for comparison.
            // Row 0 has no previous item, so it always shows its header.
            int position = helper.getAdapterPosition();
            if (position == 0) {
                helper.setGone(R.id.tv_index,true);
                helper.setText(R.id.tv_index,item.getZm());
            }else {
                String lastInitial = mData.get(position - 1).getZm();
                String currentInitial = item.getZm();

                // Example: getZm values A, A, B show headers on rows 0 and 2 only. The header is
                // hidden explicitly because a recycled view may still show one from an earlier
                // row; setGone(true) means visible here.
                if (lastInitial.equals(currentInitial)) {
                    helper.setGone(R.id.tv_index,false);

                }else {
                    helper.setGone(R.id.tv_index,true);
                    helper.setText(R.id.tv_index,item.getZm());
                }
            }

            helper.setText(R.id.tv_name,item.getName());
            ImageView iv_avatar = helper.getView(R.id.iv_avatar);
            // Corners are rounded with a 16 px radius, and place_holder shows while the avatar
            // loads.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16))
                    .placeholder(R.drawable.place_holder);
            Glide.with(mContext).load(item.getImg_Url()).apply(options).into(iv_avatar);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
