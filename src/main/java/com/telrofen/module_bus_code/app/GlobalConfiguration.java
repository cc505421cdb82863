/*
 * Registers this module with the framework's config-module mechanism. Of its four hooks, only
 * injectAppLifecycle does anything: it appends an AppLifecyclesImpl so the framework runs its
 * lifecycle callbacks along with the other entries in that list.
 */
package com.telrofen.module_bus_code.app;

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

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appends instead of replacing, so entries that other modules already put in the shared
        // list stay in place. Each call adds one new AppLifecyclesImpl instance.
        lifecycles.add(new AppLifecyclesImpl());
    }


    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
