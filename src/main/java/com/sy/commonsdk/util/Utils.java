/*
 * Keeps one static Application for the util classes and registers ActivityUtils.TRACKER on it as
 * activity lifecycle callbacks, so the tracker always follows whichever application is currently
 * held.
 */
package com.sy.commonsdk.util;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * Holds the application for the util classes. init is called from the application; until then getApp
 * asks the running ActivityThread for it.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Application app) {
        // Passing the held app again does nothing, which keeps the tracker from being registered
        // twice. Switching to another app first removes the tracker from the old one.
        if (app != null && app != sApp) {
            if (sApp != null) {
                sApp.unregisterActivityLifecycleCallbacks(ActivityUtils.TRACKER);
            }
            sApp = app;
            app.registerActivityLifecycleCallbacks(ActivityUtils.TRACKER);
        }
    }

    public static Application getApp() {
        if (sApp == null) {
            try {
                // ActivityThread.currentApplication is a hidden platform method reached by
                // reflection. Any reflection failure is wrapped in IllegalStateException.
                @SuppressLint("PrivateApi")
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                sApp = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("Utils is not initialised and no application is running", e);
            }
            // The method can return null, for example before an application is attached. That case
            // fails the same way as a reflection error.
            if (sApp == null) {
                throw new IllegalStateException("Utils is not initialised and no application is running");
            }
            // The tracker is registered only once an application has been found. A later init with
            // the same app then skips registration.
            sApp.registerActivityLifecycleCallbacks(ActivityUtils.TRACKER);
        }
        return sApp;
    }
}
