/*
 * Chooses once, when the class loads, which kind of Executor callers get. The single shared
 * provider either posts tasks to the Android main thread or gives a new cached thread pool on each
 * createExecutor call. Callers fetch that provider with getInstance and then ask it for an
 * executor.
 */
package com.bratetia.auth.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorProvider {

    private static final ExecutorProvider INSTANCE;

    static {
        ExecutorProvider provider;

        // The main-thread variant is picked only when the Build class loads and reports a nonzero
        // SDK_INT. A missing class or an SDK_INT of 0 selects the plain thread-pool variant.
        try {
            Class.forName("android.os.Build");
            if (Build.VERSION.SDK_INT != 0) {
                provider = new MainThreadExecutorProvider();
            } else {
                provider = new ExecutorProvider();
            }
        } catch (ClassNotFoundException e) {
            provider = new ExecutorProvider();
        }

        INSTANCE = provider;
    }

    public static ExecutorProvider getInstance() {
        ExecutorProvider provider = ExecutorProvider.INSTANCE;
        provider.getClass().toString();
        return provider;
    }

    public Executor createExecutor() {
        return Executors.newCachedThreadPool();
    }


    static class MainThreadExecutorProvider extends ExecutorProvider {

        static class MainThreadExecutor implements Executor {

            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        }

        @Override
        public Executor createExecutor() {
            return new MainThreadExecutor();
        }
    }




}
