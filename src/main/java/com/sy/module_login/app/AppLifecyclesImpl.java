package com.sy.module_login.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * Application hooks for this module, added to the framework's lifecycle list by
 * GlobalConfiguration.
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void onCreate(@NonNull Application application) {
        // Returning here keeps any init placed below this check out of LeakCanary's separate
        // heap-analysis process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
