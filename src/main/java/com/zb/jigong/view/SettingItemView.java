/*
 * Builds a horizontal row in code from two TextViews: a dark title read from the layout's
 * android:text and a lighter value that setValue changes later.
 */
package com.zb.jigong.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: the title (android:text in the layout) on the left, a value on the right.
 */
public class SettingItemView extends LinearLayout {

    private final TextView value;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        // Reads only android:text from the XML attributes; without it, getText returns null and
        // the title stays empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(array.getText(0));
        // The TypedArray is a shared resource and must be recycled once read.
        array.recycle();
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(15);
        addView(title);
        value = new TextView(context);
        value.setGravity(Gravity.END);
        value.setTextColor(Color.parseColor("#999999"));
        value.setTextSize(14);
        // Zero width with weight 1 makes the value take all the space the title leaves, and its
        // END gravity then pins the text to the right edge.
        addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setValue(String text) {
        value.setText(text);
    }
}
