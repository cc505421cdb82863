package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the app's live activities in the order they were created (the framework's activity
 * callbacks add and remove them), and finishes them on request.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Application mApplication;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) sAppManager = new AppManager();
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    @Nullable
    public Application getApplication() {
        return mApplication;
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) mActivityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
    }

    /**
     * The live activities, oldest first. The list is the manager's own: callers read it.
     */
    public List<Activity> getActivityList() {
        return mActivityList;
    }

    /**
     * The most recently created live activity, or null.
     */
    @Nullable
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    /**
     * The activity below the top one, or null.
     */
    @Nullable
    public Activity getTopSecondActivity() {
        synchronized (mActivityList) {
            return mActivityList.size() < 2 ? null : mActivityList.get(mActivityList.size() - 2);
        }
    }

    /**
     * Finishes every live activity of that class.
     */
    public void killActivity(Class<?> activityClass) {
        killActivity(activityClass.getName());
    }

    /**
     * Finishes every live activity whose class has that name.
     */
    public void killActivity(String activityClassName) {
        synchronized (mActivityList) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity.getClass().getName().equals(activityClassName)) {
                    iterator.remove();
                    activity.finish();
                }
            }
        }
    }

    /**
     * Whether an activity of the class with this name is open.
     */
    public boolean activityClassIsLive(String activityClassName) {
        synchronized (mActivityList) {
            for (Activity activity : mActivityList) {
                if (activity.getClass().getName().equals(activityClassName)) return true;
            }
        }
        return false;
    }

    public boolean activityClassIsLive(Class<?> activityClass) {
        synchronized (mActivityList) {
            for (Activity activity : mActivityList) {
                if (activity.getClass().equals(activityClass)) return true;
            }
        }
        return false;
    }

    /**
     * Finishes every live activity except those whose class name is given.
     */
    public void killAll(String... excludeActivityClassNames) {
        List<String> excluded = Arrays.asList(excludeActivityClassNames);
        synchronized (mActivityList) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (excluded.contains(activity.getClass().getName())) continue;
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app: every activity is finished.
     */
    public void appExit() {
        killAll();
    }
}
