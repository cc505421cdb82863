package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * The application of an app built on the framework: it reads the manifest's ConfigModules, builds
 * the AppComponent and runs their lifecycles (see {@link AppDelegate}).
 */
public class BaseApplication extends Application {
    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(base);
        }
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        this.mAppDelegate.onTerminate(this);
    }

    /**
     * The AppComponent, available once {@link #onCreate()} has run.
     */
    @NonNull
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppDelegate, "The application has not been attached");
        return Preconditions.checkNotNull(mAppDelegate.getAppComponent(), "AppComponent is built in Application#onCreate");
    }
}
