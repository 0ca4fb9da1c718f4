// Stands in for com.alipay.sdk.app.AuthTask (Alipay SDK), a payment service that can't be had here: it
// answers unpaid, as a user who cancelled (resultStatus "6001"), unless a test has set paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    /** Set by tests only: the payment then succeeds. */
    public static boolean paid;

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        return result;
    }
}
