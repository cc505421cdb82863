/*
 * Application lifecycle callbacks for this module, added to the framework's list by
 * GlobalConfiguration; attach and terminate do nothing.
 */
package com.sy.module_code.app;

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
        // Stops early inside LeakCanary's analyzer process, so any setup placed after this check
        // is skipped there.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
    }

    @Override
    public void onTerminate(Application application) {
    }

}
