/*
 * Binds ledger entries to list rows and lays the row out one of two ways by entry type. Type "1"
 * fills only the tv_jine3/tv_jine4 label-value pair. Any other type also shows view_jine and fills
 * a second pair, using getCLSD() as the value.
 */
package com.zb.jigong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.JiZhangLiuShuiList;

import java.util.List;

/**
 * 记账流水
 */
public class AdapterJiZhangLiuShui extends BaseQuickAdapter<JiZhangLiuShuiList.DataBean,BaseViewHolder> {
    public AdapterJiZhangLiuShui(int layoutResId, List<JiZhangLiuShuiList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiZhangLiuShuiList.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // Each branch sets view_jine's visibility and the tv_jine3 label itself, since a recycled
        // row may carry the other type's text. getType() must be non-null.
        if (item.getType().equals("1")){
            helper.setText(R.id.tv_type,"借支");
            helper.setVisible(R.id.view_jine,false);
            helper.setText(R.id.tv_jine3,"借支金额");
            helper.setText(R.id.tv_jine4,item.getMoney());
        }else{
            helper.setText(R.id.tv_type,"结算");
            helper.setVisible(R.id.view_jine,true);
            helper.setText(R.id.tv_jine1,"未结工资");
            helper.setText(R.id.tv_jine2,item.getCLSD());
            helper.setText(R.id.tv_jine3,"本次结算金额");
            helper.setText(R.id.tv_jine4,item.getMoney());
        }
        helper.setText(R.id.tv_xiangmu,item.getItemName());
        helper.setText(R.id.tv_time,item.getAdd_Time());
    }
}
