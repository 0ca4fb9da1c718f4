/*
 * Shows the same grouped contact rows as the plain contact list, with a header shown wherever
 * getZm changes from the row above. Each row also has a checkbox that writes the user's choice
 * into the item's correct flag, so the selection lives in the data list and survives scrolling.
 * Taps on view_name go to the item-child click listener. Exceptions during binding are caught and
 * printed.
 */
package com.zb.jigong.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.Contact;

import java.util.List;

public class AdapterContactSelectGroup extends BaseQuickAdapter<Contact.DataBean, BaseViewHolder> {
    public AdapterContactSelectGroup(int layoutResId, List<Contact.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact.DataBean item) {
        try {
            ImageView iv_avatar = helper.getView(R.id.iv_avatar);
            CheckBox checkBox= helper.getView(R.id.checkbox);
            int position = helper.getAdapterPosition();
            // The first row always shows its header. Later rows show one only when getZm differs
            // from the previous item in mData.
            if (position == 0) {
                helper.setGone(R.id.tv_index,true);
                helper.setText(R.id.tv_index,item.getZm());
            } else {
                String lastInitial = mData.get(position - 1).getZm();
                String currentInitial = item.getZm();

                if (lastInitial.equals(currentInitial)) {
                    helper.setGone(R.id.tv_index,false);

                } else {
                    helper.setGone(R.id.tv_index,true);
                    helper.setText(R.id.tv_index,item.getZm());
                }
            }
            helper.setText(R.id.tv_name,item.getName());
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16))
                    .placeholder(R.drawable.place_holder);
            Glide.with(mContext).load(item.getImg_Url()).apply(options).into(iv_avatar);

            // The old listener is cleared before setChecked. Otherwise restoring a recycled
            // checkbox would fire the previous row's listener and overwrite that row's flag.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isCorrect());
            // The lambda captures the position read at bind time and writes the new state to the
            // item at that index.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> mData.get(position).setCorrect(isChecked));
            helper.addOnClickListener(R.id.view_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
