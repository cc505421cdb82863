/*
 * Plugs this module into the framework's four ConfigModule hooks, of which only injectAppLifecycle
 * acts, adding one AppLifecyclesImpl to the list the framework passes in.
 */
package com.mivaza.module_interceptor.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 可以给框架配置一些参数
 *
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Sets no options on the builder.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Each call appends a new instance, so calling this twice with the same list would
        // register two.
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Registers no activity or fragment callbacks; the same holds for the fragment hook below.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
