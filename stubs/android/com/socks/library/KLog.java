/* Stand-in for KLog (com.socks.library.KLog) on android.util.Log. */
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KLog {
    private static final String TAG = "KLog";

    public static void d(Object message) {
        d(TAG, message);
    }

    public static void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void json(String json) {
        json(TAG, json);
    }

    /** Indents a JSON object or array; any other text is logged as it is. */
    public static void json(String tag, String json) {
        String text = String.valueOf(json);
        try {
            if (text.startsWith("{")) text = new JSONObject(text).toString(4);
            else if (text.startsWith("[")) text = new JSONArray(text).toString(4);
        } catch (JSONException e) {
            // not JSON after all: logged as it is
        }
        Log.d(tag, text);
    }
}
