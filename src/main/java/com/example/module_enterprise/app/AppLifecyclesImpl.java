package com.example.module_enterprise.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * ================================================
 * {@link AppLifecycles} 可以使多个组件共用一个 Application
 * <p>
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Does nothing. Nothing runs before the base context is attached.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Returns early in the LeakCanary heap-analysis process, so any setup added after this
        // check runs only in the app's own processes.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
