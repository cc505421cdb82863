/*
 * Framework configuration hook for this module: global options and activity and fragment
 * lifecycles are left untouched, and the only contribution is AppLifecyclesImpl in the application
 * lifecycle list.
 */
package com.sy.module_code.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 全局配置,使用此类配置全局框架配置信息,使框架和项目解耦
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appended rather than replacing, so handlers registered by other modules stay in the
        // list.
        lifecycles.add(new AppLifecyclesImpl());
    }
}
