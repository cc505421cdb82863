/*
 * Registers this module with the framework's configuration by adding one AppLifecyclesImpl to the
 * application lifecycle list, leaving global options, activity callbacks and fragment callbacks
 * unchanged.
 */
package com.sy.module_fille_display.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * <p>Description: ConfigModule的实现类 </p>
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appending rather than replacing keeps lifecycles added by other modules in the same
        // list.
        lifecycles.add(new AppLifecyclesImpl());// 添加AppDelegate中的生命周期
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
