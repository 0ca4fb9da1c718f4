/*
 * Draws the 26 letters in equal bands down its height and maps each touch's y position to the band
 * under it. It reports a letter to the listener only when the finger enters a new band.
 * touchedIndex is the only state kept between touch events, and lifting the finger resets it.
 */
package com.zb.jigong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * An index bar of the letters A to Z from top to bottom; touching or sliding over a letter hands it
 * to the listener. Give it a fixed width in the layout.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    /**
     * -1 means no band is held, so the first event of each touch always reports.
     */
    private int touchedIndex = -1;

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String letter);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Splits the full height into 26 equal bands; letter i is centred in band i.
        float letterHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Text is drawn at its baseline, so adding a third of the text size moves the glyph
            // down to sit near the middle of its band.
            canvas.drawText(LETTERS[i], getWidth() / 2f,
                    letterHeight * (i + 0.5f) + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Forgetting the band lets the next touch report the same letter again.
            touchedIndex = -1;
            return true;
        }
        // Example: on a 520-pixel bar a touch at y 130 gives 130 / 520 * 26 = 6.5, truncated to 6,
        // which is G.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A drag above or below the bar gives an index outside 0 to 25; clamping keeps it on A or
        // Z.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        // Sliding within one band sends nothing more, so the listener hears each letter once per
        // entry.
        if (index != touchedIndex) {
            touchedIndex = index;
            listener.onSelectIndexItem(LETTERS[index]);
        }
        return true;
    }
}
