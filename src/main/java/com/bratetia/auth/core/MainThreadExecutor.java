/*
 * Singleton executor that posts each command to a Handler on the main Looper. Commands run later
 * on the main thread in the order posted, even when execute is called from the main thread.
 */
package com.bratetia.auth.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private static class InstanceHolder {
        private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
    }

    public static MainThreadExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
