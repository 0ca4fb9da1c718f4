package com.zb.jigong;

import android.os.Environment;

/**
 * Settings shared by the screens.
 */
public class Config {

    /**
     * The folder "集工网" on external storage, where downloads are saved; 我的下载 lists it.
     */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getPath() + "/集工网";
}
