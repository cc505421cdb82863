/*
 * Hooks this module into the framework's configuration callbacks. Of the four overrides, only
 * injectAppLifecycle does anything: it appends one AppLifecyclesImpl to the supplied list, while
 * the others leave their builder or lists untouched.
 */
package com.sy.moudule_live.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    /**
     * Adds to the caller's list rather than replacing it, so lifecycles contributed elsewhere stay
     * in place.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
//        动态添加更多的 AppLifecycles 到框架中
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
