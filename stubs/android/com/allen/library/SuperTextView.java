// Stand-in for SuperTextView (com.allen.library.SuperTextView), written from the app's callers.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zb.jigong.R;

/**
 * A row with a text on the left (XML attribute sLeftTextString, or setLeftString) and one on the
 * right (setRightString).
 */
public class SuperTextView extends LinearLayout {

    private final TextView leftText;
    private final TextView rightText;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        leftText = rowText(context);
        rightText = rowText(context);
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only sLeftTextString is read from XML; the library's other attributes, such as
        // sRightTextString, are ignored here.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        leftText.setText(array.getString(R.styleable.SuperTextView_sLeftTextString));
        array.recycle();
    }

    public void setLeftString(CharSequence text) {
        leftText.setText(text);
    }

    public void setRightString(CharSequence text) {
        rightText.setText(text);
    }

    private static TextView rowText(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(0xFF373737);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return view;
    }
}
