/*
 * Gives the framework its startup hooks through the ConfigModule interface. The framework passes
 * each method a list, and the class appends its own callbacks to it. Only the application
 * lifecycle list gets an entry. The options builder and the activity and fragment lists are left
 * as they were given.
 */
package com.mivaza.module_app.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 利用 {@link GlobalConfigModule} 可以给框架配置一些需要在应用程序初始化时配置的参数
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // Appends AppLifecyclesImpl so its onCreate runs with the application. Adding to the list,
        // rather than replacing it, keeps any entries already there.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
