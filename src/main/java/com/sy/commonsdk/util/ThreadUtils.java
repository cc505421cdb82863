/*
 * Runs work on the main thread through one Handler bound to the main looper, running it directly
 * when the caller is already on that thread.
 */
package com.sy.commonsdk.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            // Posted runnables run later in queue order, so runOnUiThread finishes before
            // returning only when called on the main thread.
            HANDLER.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        // Always posts, even when called on the main thread.
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
