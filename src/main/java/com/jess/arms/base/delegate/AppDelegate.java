/*
 * Drives the ConfigModules listed in the manifest through the application lifecycle. It holds the
 * app component and the callbacks it registered, so that onTerminate can undo them. The
 * constructor must run before attachBaseContext, which forwards to the module lifecycles collected
 * there. onCreate then builds the component, and getAppComponent returns null before that and
 * after onTerminate.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;

import java.util.ArrayList;
import java.util.List;

/**
 * What BaseApplication does in its lifecycle. On creation it finds the manifest's ConfigModules
 * and collects their app and activity lifecycles; in onCreate it applies their options to one
 * GlobalConfigModule, builds the AppComponent, registers the framework's activity callbacks (with
 * the modules' fragment callbacks) and the modules' activity callbacks, then runs the modules'
 * onCreate.
 */
public class AppDelegate implements AppLifecycles {
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;
    private ActivityLifecycle mActivityLifecycle;

    public AppDelegate(@NonNull Context context) {
        // Each loop below walks the modules in this order, which therefore sets the order of
        // option setup and lifecycle calls.
        this.mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            // Modules append to these lists; a manifest with no modules leaves them empty, so
            // every later loop does nothing.
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // All modules write into one builder before it is built, so the component sees their
        // combined options.
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        mAppComponent = DaggerAppComponent.builder()
                .application(application)
                .globalConfigModule(builder.build())
                .build();
        // The AppManager must know the application before any activity or helper asks for it.
        mAppComponent.appManager();

        // Fragment callbacks are gathered only now, with the application, and passed to the
        // framework's activity callback.
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(application, fragmentLifecycles);
        }
        mActivityLifecycle = new ActivityLifecycle(mAppComponent.appManager(), fragmentLifecycles);
        // Kept in a field so that onTerminate can unregister this same instance.
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        // The modules' onCreate runs last, once the component and all callbacks exist.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // The null check covers onTerminate without a prior onCreate.
        if (mActivityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        // Clearing the fields makes getAppComponent return null afterwards.
        this.mActivityLifecycle = null;
        this.mAppComponent = null;
    }

    @Nullable
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
