/*
 * Works as the callbacks for every activity. It keeps AppManager's activity list in step with
 * creation and destruction. For each IActivity it does the framework's set-up when the activity is
 * created: event-bus registration, then component injection, then the ConfigModules' fragment
 * callbacks. Each callback ends by pushing the matching ActivityEvent into the activity's
 * lifecycle subject.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * The framework's callbacks for every activity: it keeps AppManager's list, sets up each
 * {@link IActivity} when it is created (injection, event bus, the ConfigModules' fragment
 * callbacks), and feeds each {@link ActivityLifecycleable}'s subject.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(AppManager appManager, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppManager = appManager;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Added first, so the activity is already in AppManager's list while it is being set up.
        mAppManager.addActivity(activity);
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) {
                EventBusManager.getInstance().register(activity);
            }
            // Runs during the activity's super.onCreate, so injected fields are ready only after
            // that call returns.
            iActivity.setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(activity));
            // Fragment callbacks need a support FragmentManager, so a plain Activity gets none
            // even when useFragment is true.
            if (iActivity.useFragment() && activity instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    // true makes each callback recursive, so it also sees fragments nested in
                    // child fragment managers.
                    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }
        // Emitted after injection and fragment set-up, as the last step.
        emit(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        emit(activity, ActivityEvent.STOP);
    }

    /**
     * Nothing is saved; left empty.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mAppManager.removeActivity(activity);
        // Uses the same useEventBus test as at creation, so each registration is paired with an
        // unregistration.
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
            EventBusManager.getInstance().unregister(activity);
        }
        emit(activity, ActivityEvent.DESTROY);
    }

    /**
     * Activities that are not ActivityLifecycleable get no events; the subject is fetched again on
     * each call.
     */
    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }
}
