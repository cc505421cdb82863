/*
 * Configuration hook for this module's framework setup: of its four callbacks only
 * injectAppLifecycle contributes anything, appending one AppLifecyclesImpl to the application
 * lifecycle list, while global options and activity and fragment callbacks are left unchanged.
 */
package com.sy.module_tangram.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 展示 {@link ConfigModule} 的用法
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Leaves the global configuration builder untouched, so this module adds no options of its
     * own.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类Application的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑添加多个实现类
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Adds nothing, so this module registers no activity lifecycle callbacks.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在Activity (包括三方库) 的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑添加多个实现类
    }

    /**
     * Adds nothing, so this module registers no fragment lifecycle callbacks.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // FragmentLifecycleCallbacks 的所有方法都会在Fragment (包括三方库) 的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑添加多个实现类
    }
}
