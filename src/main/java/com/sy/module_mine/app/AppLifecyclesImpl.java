/*
 * Application lifecycle hooks for this module, registered through GlobalConfiguration;
 * attachBaseContext and onTerminate do nothing, and onCreate only queries LeakCanary's
 * analyzer-process check.
 */
package com.sy.module_mine.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecyclesImpl implements AppLifecycles {

  @Override
  public void attachBaseContext(@NonNull Context base) {
  }

  @Override
  public void onCreate(@NonNull Application application) {
    if (LeakCanary.isInAnalyzerProcess(application)) {

    }
  }

  @Override
  public void onTerminate(@NonNull Application application) {

  }
}
