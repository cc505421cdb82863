/*
 * The lifecycle callbacks keep one static list with the most recently created or resumed activity
 * at the end. getTopActivity scans that list from the end, and finishActivity works on a copy of
 * it; every access locks on the list itself.
 */
package com.sy.commonsdk.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities in start order. Utils registers it with the application.
 */
public final class ActivityUtils {

    /**
     * Written by the lifecycle callbacks and read by callers on any thread, so each access is
     * guarded by synchronized on this list.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityUtils() {
    }

    static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (ACTIVITIES) {
                // Removing before adding moves an existing entry to the end instead of adding it
                // twice, so each activity is in the list only once.
                ACTIVITIES.remove(activity);
                ACTIVITIES.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
                ACTIVITIES.add(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Dropping the entry on destroy keeps the list from holding activities that are gone.
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
            }
        }
    };

    /**
     * The most recently resumed or created live activity, or null.
     */
    public static Activity getTopActivity() {
        Utils.getApp();
        synchronized (ACTIVITIES) {
            for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity activity = ACTIVITIES.get(i);
                // A finishing activity stays in the list until it is destroyed. With [A, B] where
                // B is finishing, this skips B and returns A.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
        }
        return null;
    }

    public static void finishActivity(Class<? extends Activity> clazz) {
        List<Activity> copy;
        synchronized (ACTIVITIES) {
            // The loop runs over a snapshot taken under the lock, so callback changes made while
            // finishing cannot disturb it, and finish() is called without holding the lock.
            copy = new ArrayList<>(ACTIVITIES);
        }
        for (Activity activity : copy) {
            // Only an exact class match is finished; instances of subclasses are left alone.
            if (activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }
}
