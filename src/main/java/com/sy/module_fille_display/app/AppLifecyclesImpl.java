package com.sy.module_fille_display.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.liulishuo.filedownloader.FileDownloader;
import com.squareup.leakcanary.LeakCanary;

/**
 * <p>Description: AppDelegate.Lifecycle的实现类 </p>
 */

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        // The LeakCanary heap-analysis process also runs this onCreate; returning early keeps any
        // setup added below out of that process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        FileDownloader.setup(application);
    }

    @Override
    public void onTerminate(Application application) {

    }
}
