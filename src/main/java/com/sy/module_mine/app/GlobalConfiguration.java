/*
 * Connects this module to the framework's configuration callbacks. Of the four callbacks, only
 * injectAppLifecycle changes anything: it appends one AppLifecyclesImpl to the supplied list.
 * applyOptions and the activity and fragment hooks leave the builder and their lists untouched.
 */
package com.sy.module_mine.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * {@link ConfigModule} 的实现类, 可在此类中进行一些框架或第三方库的初始化操作
 */
public final class GlobalConfiguration implements ConfigModule {

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {

  }

  @Override
  public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
    // A new instance is appended on each call, so calling this twice puts two AppLifecyclesImpl
    // entries in the list.
    lifecycles.add(new AppLifecyclesImpl());
  }

  @Override
  public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks>
      lifecycles) {

  }

  @Override
  public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager
      .FragmentLifecycleCallbacks> lifecycles) {

  }
}
