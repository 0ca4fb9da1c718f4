package com.zb.jigong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager of fragment pages inside a ScrollView, where a plain ViewPager would get no height:
 * it takes the height of one page, the current one until resetHeight names another. Its adapter is
 * a FragmentPagerAdapter whose getItem returns the pages it was given (CalendarViewPagerAdapter).
 */
public class ResetHeightViewPager extends ViewPager {

    private int position = -1;

    public ResetHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the height of the page at this position from now on.
     */
    public void resetHeight(int position) {
        this.position = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the first pass adds the pages
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View page = pageAt(position >= 0 ? position : getCurrentItem());
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    private View pageAt(int index) {
        if (!(getAdapter() instanceof FragmentPagerAdapter) || index >= getAdapter().getCount()) {
            return null;
        }
        View page = ((FragmentPagerAdapter) getAdapter()).getItem(index).getView();
        return page != null && page.getParent() == this ? page : null;
    }
}
