/*
 * Implements the framework's ConfigModule hooks for this module; of the four, only
 * injectAppLifecycle acts, adding an AppLifecyclesImpl so its callbacks run with the
 * application's, while the other three leave their builder or lists untouched.
 */
package com.sy.module_amap.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * 展示 {@link ConfigModule} 的使用方法
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

	@Override
	public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

	}

	@Override
	public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {

		// Adds to the list it is given instead of replacing it, so entries already present stay
		// registered.
		lifecycles.add(new AppLifecyclesImpl());

	}

	@Override
	public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

	}

	@Override
	public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

	}

}
