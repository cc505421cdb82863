/*
 * Receives the framework's application lifecycle callbacks; attachBaseContext and onTerminate have
 * empty bodies, and onCreate only tests whether it runs in LeakCanary's analyzer process,
 * returning early there.
 */
package com.sy.module_amap.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecyclesImpl implements AppLifecycles {

	@Override
	public void attachBaseContext(Context base) {

	}

	@Override
	public void onCreate(Application application) {
		if (LeakCanary.isInAnalyzerProcess(application)) {
			//在独立于当前进程的分析器中初始化 LeakCanary。不应该在这个过程中初始化您的应用程序。
			return;
		}
	}

	@Override
	public void onTerminate(Application application) {

	}

}
