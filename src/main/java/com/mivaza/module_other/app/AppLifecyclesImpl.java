package com.mivaza.module_other.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * 在 App 的 extras 中放入一个禁用的 {@link RefWatcher}
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // The disabled RefWatcher is stored under the keep form of its key, so IntelligentCache
        // holds it outside the evictable cache. This step is skipped in LeakCanary's analyzer
        // process.
        if (!LeakCanary.isInAnalyzerProcess(application)) {
            //This process is dedicated to LeakCanary for heap analysis.
            //You should not init your app in this process.
            ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
        }
    }

    @Override
    public void onTerminate(Application application) {

    }
}
