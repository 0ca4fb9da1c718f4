package com.zb.jigong.utils;

/**
 * Checks of user input.
 */
public class TimeUtils {

    /**
     * Whether the text is a mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }
}
