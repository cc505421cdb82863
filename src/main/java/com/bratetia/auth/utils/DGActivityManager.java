package com.bratetia.auth.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bratetia.auth.core.VoidCallback;
import com.bratetia.auth.ui.DGAuthBaseActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of the SDK's open pages (DGAuthBaseActivity), kept from the activity lifecycle. When
 * the last page closes, the listener given to setAllClosedListener is told; finishAll closes them all.
 */
public final class DGActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final DGActivityManager INSTANCE = new DGActivityManager();

    private final Stack<Activity> activityStack = new Stack<>();
    private VoidCallback allClosedListener;

    private DGActivityManager() {
    }

    public static DGActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Told when the last SDK page is destroyed.
     */
    public void setAllClosedListener(VoidCallback listener) {
        this.allClosedListener = listener;
    }

    /**
     * Finishes every open SDK page, top first.
     */
    public void finishAll() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * The activity that the context belongs to, unwrapped from context wrappers.
     */
    @Nullable
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Nullable
    public static FragmentActivity getFragmentActivity(Context context) {
        Activity activity = getActivity(context);
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    /**
     * The context's activity when it is an open SDK page, else null.
     */
    @Nullable
    public static Activity findActivity(Context context) {
        Activity activity = getActivity(context);
        return activity != null && INSTANCE.activityStack.contains(activity) ? activity : null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof DGAuthBaseActivity) {
            activityStack.push(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activityStack.remove(activity) && activityStack.isEmpty() && allClosedListener != null) {
            allClosedListener.onComplete();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
