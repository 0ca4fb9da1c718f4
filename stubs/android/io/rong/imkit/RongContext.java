// Stands in for io.rong.imkit.RongContext (RongCloud IMKit): the application context kept by RongIM.init.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

public class RongContext extends ContextWrapper {

    private static RongContext instance;

    private RongContext(Context base) {
        super(base);
    }

    static void init(Context applicationContext) {
        instance = new RongContext(applicationContext);
    }

    public static RongContext getInstance() {
        return instance;
    }
}
