// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview.view.BasePickerView), written from the app's callers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A dialog with a bar (cancel, title, submit) over a row of wheels (platform NumberPickers).
 * Cancel closes it and calls the cancel listener; submit calls submit() and closes it.
 */
public abstract class BasePickerView {

    protected final PickerOptions options;
    private final LinearLayout contentContainer;
    private final LinearLayout wheelRow;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        // The library shows a non-dialog picker inside the activity's decor view, and there
        // getDialog returns null; this stub always uses a Dialog, placed at the bottom when
        // isDialog is false.
        dialog = new Dialog(context);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText(options.cancelText, 0xFF057DFF);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
        });
        TextView title = barText(options.titleText, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(options.submitText, 0xFF057DFF);
        submit.setOnClickListener(v -> {
            submit();
            dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        wheelRow = new LinearLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        contentContainer.addView(wheelRow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
    }

    /** Called when submit is clicked, before the dialog closes. */
    protected abstract void submit();

    public void show() {
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The view holding the bar and the wheels; its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** Adds a wheel to the right of the others. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new Wheel(options.context, options.dividerColor);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextColor(options.textColorCenter);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                options.context.getResources().getDisplayMetrics()));
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Makes the wheel show the given texts for the values from minValue on. */
    protected static void setWheelValues(NumberPicker wheel, int minValue, String[] texts) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(minValue);
        wheel.setMaxValue(minValue + texts.length - 1);
        wheel.setDisplayedValues(texts);
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * options.context.getResources().getDisplayMetrics().density);
    }

    /** A NumberPicker whose two selection lines have the given colour. */
    private static final class Wheel extends NumberPicker {

        private final Paint dividerPaint = new Paint();
        /** The platform's distance between the two lines, one row high. */
        private final float rowHeight;

        Wheel(Context context, int dividerColor) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            rowHeight = 48 * density;
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStrokeWidth(density);
            setSelectionDividerHeight(0);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float top = (getHeight() - rowHeight) / 2;
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, top + rowHeight, getWidth(), top + rowHeight, dividerPaint);
        }
    }
}
