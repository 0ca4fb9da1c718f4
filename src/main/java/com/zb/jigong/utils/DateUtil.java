package com.zb.jigong.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date arithmetic of the work calendar.
 */
public class DateUtil {

    /**
     * Months from start to end, both parsed with the pattern: "2018-01" to "2018-03" gives 2. The
     * parse is lenient, so "2025-3" reads as March.
     */
    public static int countMonths(String start, String end, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Calendar from = Calendar.getInstance();
        from.setTime(format.parse(start));
        Calendar to = Calendar.getInstance();
        to.setTime(format.parse(end));
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
    }
}
