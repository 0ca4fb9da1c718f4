package com.zb.jigong.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims the screen behind a popup window.
 */
public class BackGroundUtil {

    /**
     * Sets the alpha of the activity's window: 0.5f while a popup shows, 1f to restore it.
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
