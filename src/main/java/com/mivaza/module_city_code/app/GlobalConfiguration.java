/*
 * Configuration module for the arms framework: it leaves the global option builder and the
 * activity and fragment lifecycle lists untouched, and contributes only one entry, an
 * AppLifecyclesImpl, to the application lifecycle list.
 */
package com.mivaza.module_city_code.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * 使用 {@link GlobalConfigModule} 可以给框架配置一些配置参数
 * <p>
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    /**
     * Adding to the list the framework passes in, rather than replacing it, keeps callbacks that
     * other modules registered; one instance is added per call.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // 向 Application 的生命周期注入一些自定义逻辑
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }


    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
