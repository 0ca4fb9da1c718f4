/*
 * Initializes the utility library, the OkGo HTTP client and the RongIM chat SDK once, when the
 * process starts.
 */
package com.zb.jigong;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;

import io.rong.imkit.RongIM;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        OkGo.getInstance().init(this);
        RongIM.init(this);
    }
}
