package com.sy.module_home.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * 这里可以给框架配置一些参数,可以配置 {@link #applyOptions(Context, GlobalConfigModule.Builder)},
 * {@link #injectActivityLifecycle(Context, List)}, {@link #injectFragmentLifecycle(Context, List)},
 * {@link #injectAppLifecycle(Context, List)} 这四个方法的实现, 框架会在相应的阶段执行这些方法
 * 此类必须继承自 {@link ConfigModule}, 在 AndroidManifest 中声明, 框架在初始化时
 * 就会自动寻找并调用这个类的方法, 完成框架的初始化
 * <p>
 * see {@link ConfigModule}
 * <p>
 * ================================================
 */
@Keep
@SuppressWarnings({"rawtypes", "ResultOfMethodCallIgnored"})
public final class GlobalConfiguration implements ConfigModule {
  // Nothing is set on the builder, so this module adds no framework options of its own.
  @Override
  public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

  }

  // Every AppLifecycles added here is called from the matching Application lifecycle method, so
  // AppLifecyclesImpl runs in each process the app starts.
  @Override
  public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
    // AppLifecycles 的所有方法都会在基类Application的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
    lifecycles.add(new AppLifecyclesImpl());
  }

  // This module registers no activity or fragment callbacks.
  @Override
  public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
  }

  @Override
  public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
  }

}
