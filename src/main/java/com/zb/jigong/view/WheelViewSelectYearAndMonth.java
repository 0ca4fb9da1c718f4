/*
 * Shows two NumberPickers in a focusable popup: years from 2018 to this year, and months from 1 to
 * 12. Whenever the current year is selected, the month wheel stops at the current month. OK
 * reports the chosen pair as strings and closes; Cancel only closes. Every way of closing runs the
 * dismiss listener, which sets the activity's window alpha back to 1.
 */
package com.zb.jigong.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.zb.jigong.R;
import com.zb.jigong.utils.BackGroundUtil;

import java.util.Calendar;

/**
 * A popup to pick a month of the work calendar, from January 2018 to the current month. The caller
 * dims the screen when it shows the popup; dismissing it restores the screen.
 */
public class WheelViewSelectYearAndMonth extends PopupWindow {

    public interface OnYearMonthSelectedListener {
        void onSelected(String year, String month);
    }

    public WheelViewSelectYearAndMonth(Activity activity, OnYearMonthSelectedListener listener,
                                       int year, int month) {
        // The last argument makes the popup focusable, so its pickers and buttons receive input.
        super(activity.getLayoutInflater().inflate(R.layout.popup_select_year_month, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        int currentMonth = today.get(Calendar.MONTH) + 1;

        NumberPicker yearPicker = view.findViewById(R.id.picker_year);
        NumberPicker monthPicker = view.findViewById(R.id.picker_month);
        yearPicker.setMinValue(2018);
        yearPicker.setMaxValue(currentYear);
        // Years don't wrap, so scrolling past this year doesn't jump back to 2018.
        yearPicker.setWrapSelectorWheel(false);
        // The range is set before the value so that the preselected year and month fall inside it.
        yearPicker.setValue(year);
        monthPicker.setMinValue(1);
        // Example: opened in June of the current year, the month wheel stops at 6; any earlier
        // year allows 12.
        monthPicker.setMaxValue(year == currentYear ? currentMonth : 12);
        monthPicker.setValue(month);
        // Switching the year sets the month cap again by the same rule.
        yearPicker.setOnValueChangedListener((picker, oldValue, newValue) ->
                monthPicker.setMaxValue(newValue == currentYear ? currentMonth : 12));

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Values go out as plain decimal strings, such as "2018" and "3", with no leading
            // zero.
            listener.onSelected(String.valueOf(yearPicker.getValue()), String.valueOf(monthPicker.getValue()));
            dismiss();
        });
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Restores full window brightness on every dismissal, whether by OK, Cancel or any other
        // way.
        setOnDismissListener(() -> BackGroundUtil.backgroundAlpha(activity, 1f));
    }
}
