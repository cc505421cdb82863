package com.sy.module_work.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * ========================
 * 这里提供了Lifecycle接口的实现，此类会在Application的方法内得到相应的调用
 * ========================
 */
public class AppLifecyclesImpl implements AppLifecycles {


    public AppLifecyclesImpl() {
    }

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    @Override
    public void onTerminate(Application application) {

    }
}
