/*
 * Plugs this module into the framework's configuration hooks. Only injectAppLifecycle does any
 * work: it appends an AppLifecyclesImpl so the application's lifecycle events reach this module.
 * The options, activity and fragment hooks leave their builder and lists untouched.
 */
package com.mivaza.module_wii.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * {@link ConfigModule} 可以给框架配置一些参数
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {// 向 {@link Application} 的生命周期中注入一些自定义逻辑
        // Adding to the list rather than replacing it keeps the lifecycles that other
        // configuration modules have already registered.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {// 向 {@link Activity} 的生命周期中注入一些自定义逻辑

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {// 向 {@link Fragment} 的生命周期中注入一些自定义逻辑

    }
}
