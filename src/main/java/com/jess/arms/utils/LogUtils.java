package com.jess.arms.utils;

import android.util.Log;

/**
 * Debug logging under the framework's tag. Logcat cuts a line at about 4000 characters, so
 * {@link #debugLongInfo(String)} prints long text in parts.
 */
public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";
    private static final int PART_LENGTH = 3000;

    private LogUtils() {
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }

    public static void debugInfo(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debugLongInfo(String msg) {
        String text = String.valueOf(msg);
        for (int start = 0; start < text.length(); start += PART_LENGTH) {
            Log.d(DEFAULT_TAG, text.substring(start, Math.min(text.length(), start + PART_LENGTH)));
        }
        if (text.isEmpty()) Log.d(DEFAULT_TAG, text);
    }
}
