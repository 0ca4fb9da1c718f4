// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview.view.TimePickerView), written from the app's callers.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheels for the fields the type shows (years 1900 to 2100), starting at the time of building.
 * Fields not shown keep that time's value, except a day not shown, which is the 1st.
 */
public class TimePickerView extends BasePickerView {

    private static final int DAY = 2;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] MIN_VALUES = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX_VALUES = {2100, 12, 31, 23, 59, 59};
    /** What a wheel value is more than the Calendar value (months are shown from 1). */
    private static final int[] SHOWN_OFFSETS = {0, 1, 0, 0, 0, 0};

    private final Calendar start = Calendar.getInstance();
    /** One per field; null where the type hides the field. */
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                int index = i;
                wheels[i] = addWheel();
                setRange(i, MAX_VALUES[i]);
                wheels[i].setValue(start.get(FIELDS[i]) + SHOWN_OFFSETS[i]);
                wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged(index));
            }
        }
        if (wheels[DAY] != null) {
            setRange(DAY, monthOfWheels().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    protected void submit() {
        options.timeSelectListener.onTimeSelect(selectedDate(), null);
    }

    private void onWheelChanged(int index) {
        // A new year or month can change the number of days.
        if (index < DAY && wheels[DAY] != null) {
            int day = wheels[DAY].getValue();
            int lastDay = monthOfWheels().getActualMaximum(Calendar.DAY_OF_MONTH);
            setRange(DAY, lastDay);
            wheels[DAY].setValue(Math.min(day, lastDay));
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(selectedDate());
        }
    }

    private void setRange(int index, int maxValue) {
        String[] texts = new String[maxValue - MIN_VALUES[index] + 1];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (MIN_VALUES[index] + i) + LABELS[index];
        }
        setWheelValues(wheels[index], MIN_VALUES[index], texts);
    }

    /** The start time with the wheels' values, on the 1st of the month. */
    private Calendar monthOfWheels() {
        Calendar date = (Calendar) start.clone();
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i != DAY && wheels[i] != null) {
                date.set(FIELDS[i], wheels[i].getValue() - SHOWN_OFFSETS[i]);
            }
        }
        return date;
    }

    private Date selectedDate() {
        Calendar date = monthOfWheels();
        if (wheels[DAY] != null) {
            date.set(Calendar.DAY_OF_MONTH,
                    Math.min(wheels[DAY].getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return date.getTime();
    }
}
