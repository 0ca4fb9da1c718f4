// Stand-in for youth Banner 1.4.x (com.youth.banner.transformer.AccordionTransformer), written from the app's callers.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Folds the leaving page towards its outer edge and unfolds the entering one, like an accordion. */
public class AccordionTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
