/*
 * Writes to Android's log under a fixed tag, or under a caller-given tag for some methods. Debug
 * and info output is gated on a process-wide flag that setDebug changes, while warnings and errors
 * are written unconditionally. The formatting variants pass through a helper that never throws.
 */
package com.bratetia.auth.utils;

import android.util.Log;

/**
 * Log output of the auth SDK. Debug and info lines are written only after setDebug(true);
 * warnings and errors always are.
 */
public final class Logger {

    private static final String TAG = "DGAuth";
    /**
     * volatile makes a setDebug call on one thread visible to log calls on every other thread.
     */
    private static volatile boolean debug;

    private Logger() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void log(String msg) {
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void logFormat(String format, Object... args) {
        if (debug) Log.d(TAG, format(format, args));
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String format, Object... args) {
        if (debug) Log.d(TAG, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        if (debug) Log.i(tag, format(format, args));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Throwable t, String msg) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    /**
     * With no arguments the text is logged as given, so debug("100%") stays "100%". A format that
     * fails, such as "%d" given a string, falls back to the raw format text.
     */
    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) return String.valueOf(format);
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }
}
