/*
 * Hooks into the framework's application lifecycle. attachBaseContext and onTerminate do nothing,
 * and onCreate returns early when the app is running inside LeakCanary's heap-analysis process.
 */
package com.telrofen.module_bus_code.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //LeakCanary 的分析进程中不做任何初始化
            return;
        }
    }

    @Override
    public void onTerminate(Application application) {

    }
}
