/*
 * Lists downloaded file names, one text row per string.
 */
package com.zb.jigong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;

import java.util.List;

/**
 * The names of the downloaded files.
 */
public class AdapterMyXiaZai extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The given layout must hold a TextView with id tv_name, which convert fills with the name.
     */
    public AdapterMyXiaZai(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
