package com.sy.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

/**
 * Logs the lifecycle of every activity, for tracing the app's screens. When a screen starts, its title (set while it
 * was created) goes into the view named toolbar_title, and the view named toolbar_back goes back, unless the screen
 * gave it a click of its own.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i("%s - onActivityCreated", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i("%s - onActivityStarted", activity);
        TextView title = ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "toolbar_title");
        if (title != null) title.setText(activity.getTitle());
        View back = ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "toolbar_back");
        if (back != null && !back.hasOnClickListeners()) back.setOnClickListener(v -> activity.onBackPressed());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i("%s - onActivityResumed", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i("%s - onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i("%s - onActivityDestroyed", activity);
    }
}
