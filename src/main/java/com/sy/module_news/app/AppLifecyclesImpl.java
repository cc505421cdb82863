/*
 * Implements the framework's application lifecycle callbacks for the news module, and each of the
 * three hooks has an empty body, so registering it adds no work at attach, startup or termination.
 */
package com.sy.module_news.app;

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
    public void onCreate(@NonNull Application application) {
        // The analyzer-process check is made, but nothing depends on its result.
        if (LeakCanary.isInAnalyzerProcess(application)) {
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }


}
