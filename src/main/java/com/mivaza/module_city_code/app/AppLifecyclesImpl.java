/*
 * Application lifecycle hooks that GlobalConfiguration registers with the framework; of the three
 * callbacks only onCreate has a body, and it returns at once when running inside LeakCanary's
 * heap-analysis process.
 */
package com.mivaza.module_city_code.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // LeakCanary analyses heap dumps in a separate process of the same app, so any setup
        // placed after this check stays out of that process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //在leakCanary进程 直接返回
            return;
        }
    }

    @Override
    public void onTerminate(Application application) {

    }
}
