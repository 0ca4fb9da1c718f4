/*
 * Binds each statistics row of a RecyclerView list through BaseQuickAdapter. convert fills the
 * name, time, project, formatted money and two hour labels from one XqBean. It then picks the
 * name's flag icon and whether the money shows, based on the item's type. The mTvName field is
 * shared state that convert overwrites for every row it binds.
 */
package com.zb.jigong.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.jigong.R;
import com.zb.jigong.entity.JiGongTongJiList;
import com.zb.jigong.utils.NumberUtils;

import java.util.List;

public class AdapterJiGongTongJi extends BaseQuickAdapter<JiGongTongJiList.DataBean.XqBean,BaseViewHolder> {

    /**
     * Holds only the name view of the row bound most recently, because it is reassigned at the
     * start of each convert call.
     */
    private TextView mTvName;

    public AdapterJiGongTongJi(int layoutResId, List<JiGongTongJiList.DataBean.XqBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiGongTongJiList.DataBean.XqBean item) {
        mTvName = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_time,item.getTallyTime());
        helper.setText(R.id.tv_project,item.getItemName());
        helper.setText(R.id.tv_money, NumberUtils.formatNumber(item.getMoney()));
        // Hours are wrapped in fixed labels; for example, getSbTime() of "8" gives "上班：8小时".
        helper.setText(R.id.tv_shangban,"上班："+item.getSbTime()+"小时");
        helper.setText(R.id.tv_jiaban,"加班："+item.getJbTime()+"小时");
        // Both branches set the icon and the money visibility, because a recycled row may still
        // show the other type's state. getType() must be non-null. setVisible(false) makes the
        // money INVISIBLE, so it keeps its space.
        if (item.getType().equals("1")){
            helper.setVisible(R.id.tv_money,true);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.hour_worker_flag);
            mTvName.setCompoundDrawablesWithIntrinsicBounds (drawable, null, null, null);
            mTvName.setCompoundDrawablePadding ( 4 );
        }else{
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.constar_flag);
            mTvName.setCompoundDrawablesWithIntrinsicBounds (drawable, null, null, null);
            mTvName.setCompoundDrawablePadding ( 4 );
            helper.setVisible(R.id.tv_money,false);
        }
    }
}
