/*
 * Dims an image view to half opacity from the first finger down until the touch lifts or is
 * cancelled, on top of the usual ImageView touch handling.
 */
package com.zb.jigong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image button that turns half transparent while it is pressed.
 */
public class ImageViewTouchChangeAlpha extends ImageView {

    public ImageViewTouchChangeAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            setAlpha(0.5f);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Cancel restores it too, or a touch taken over by a scrolling parent would leave the
            // view dim.
            setAlpha(1f);
        }
        // Passing the event on keeps click listeners working; the alpha change itself consumes
        // nothing.
        return super.onTouchEvent(event);
    }
}
