/*
 * Forwards debug and error messages to android.util.Log only while showLog is true, otherwise
 * drops them.
 */
package com.alrilor.driver.utils;

import android.util.Log;

/**
 * 驱动日志，showLog 为 false 时不输出（BasicOper 的日志开关设置它）
 */
public class LogUtil {
    private static final String TAG = "alrilor";
    /**
     * Read on every call, so changing it affects the next message.
     */
    public static boolean showLog = false;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (showLog) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (showLog) {
            Log.e(tag, msg);
        }
    }
}
