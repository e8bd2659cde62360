package com.cq1080.caiyi.ui;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log for the base screens.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
