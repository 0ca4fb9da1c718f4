/*
 * Holds a calendar day as three public int fields, filled from the device clock or as given. Being
 * Serializable, it can be put in an Intent or Bundle extra.
 */
package com.zb.jigong.utils;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A calendar day; month counts from 1.
 */
public class CustomDate implements Serializable {

    public int year;
    public int month;
    public int day;

    /**
     * Today.
     */
    public CustomDate() {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar counts months from 0, so January reads 0 and is stored as 1.
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    public CustomDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
