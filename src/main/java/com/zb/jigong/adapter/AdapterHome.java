/*
 * Binds each entry to a card with title, pay, a one-line summary and a synopsis behind a fixed
 * label.
 */
package com.zb.jigong.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.HomeList;

import java.util.List;

public class AdapterHome extends BaseQuickAdapter<HomeList.DataBean.RowsBean, BaseViewHolder> {

    public AdapterHome(int layoutResId, List<HomeList.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeList.DataBean.RowsBean item) {
        TextView tv_info=helper.getView(R.id.tv_info);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_xinzi,item.getPay());
        // The summary is built as HTML so the separator bars can be light gray. For example, area
        // "A", city "B", profession "C" and experience "D" render as "A  B  |  C  |  D" with gray
        // bars.
        tv_info.setText(Html.fromHtml(item.getWorkAreaS()+"  "+item.getWorkAreaCity()+"<font color='#C8C8C8'>  |  </font>"+item.getProfessionName()+"<font color='#C8C8C8'>  |  </font>"+item.getWorkExperience()));
        helper.setText(R.id.tv_jianjie,"简介："+item.getSynopsis());
    }
}
