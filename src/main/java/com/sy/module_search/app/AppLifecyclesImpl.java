/*
 * Hooks the search module into the application's lifecycle callbacks. Only onCreate has a body: a
 * check that returns early when the process is LeakCanary's heap-analysis process, and nothing
 * else follows that check.
 */
package com.sy.module_search.app;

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
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            return;
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

}
