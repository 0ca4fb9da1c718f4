package com.zb.jigong.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

/**
 * Numbers shown and entered as money or work units.
 */
public class NumberUtils {

    /**
     * At most two decimals and no trailing zeros: 1.0 gives "1", 1.256 gives "1.26".
     */
    public static String formatNumber(double number) {
        return new DecimalFormat("0.##").format(number);
    }

    /**
     * As formatNumber(double), for a number given as text.
     */
    public static String formatNumber(String number) {
        return formatNumber(Double.parseDouble(number));
    }

    /**
     * Keeps the input of a money field to two decimals, and turns a leading "." into "0.".
     */
    public static void setPricePoint(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int point = s.toString().indexOf('.');
                if (point == 0) {
                    s.insert(0, "0");
                } else if (point > 0 && s.length() - point > 3) {
                    s.delete(point + 3, s.length());
                }
            }
        });
    }
}
