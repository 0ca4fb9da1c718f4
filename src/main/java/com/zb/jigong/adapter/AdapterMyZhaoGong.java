/*
 * Binds each job-posting row. The info line is built as HTML so the separators can be gray while
 * the rest keeps the TextView's own color.
 */
package com.zb.jigong.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.MyZhaoGong;

import java.util.List;

public class AdapterMyZhaoGong extends BaseQuickAdapter<MyZhaoGong.DataBean.RowsBean,BaseViewHolder> {
    public AdapterMyZhaoGong(int layoutResId, List<MyZhaoGong.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyZhaoGong.DataBean.RowsBean item) {
        // view_daiyu is made visible on every bind, so it never stays hidden in a recycled row.
        helper.setVisible(R.id.view_daiyu,true);
        TextView tv = helper.getView(R.id.tv_info);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_xinzi,item.getPay());
        // Joins area, city, profession and experience with gray "  |  " separators; for example,
        // "A  B  |  C  |  D".
        tv.setText(Html.fromHtml(item.getWorkAreaS()+"  "+item.getWorkAreaCity()+"<font color='#C8C8C8'>  |  </font>"+item.getProfessionName()+"<font color='#C8C8C8'>  |  </font>"+item.getWorkExperience()));
        helper.setText(R.id.tv_jianjie,"简介："+item.getSynopsis());
        helper.setText(R.id.tv_daiyu,item.getTreatment());
    }
}
