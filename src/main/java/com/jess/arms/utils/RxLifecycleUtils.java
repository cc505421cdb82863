/*
 * Turns a view's lifecycle subject into an RxLifecycle transformer, so a stream composed with it
 * ends at the matching end event of the view's activity or fragment.
 */
package com.jess.arms.utils;

import androidx.annotation.NonNull;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

/**
 * Ends a stream when its view's activity or fragment reaches the matching end event (created ->
 * destroyed, started -> stopped, resumed -> paused).
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        // A null view throws NullPointerException with "view == null" before any type check.
        Preconditions.checkNotNull(view, "view == null");
        // The activity check runs first, so a view that implements both interfaces is bound to its
        // activity's events.
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        }
        if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject());
        }
        // Reached only when the view implements neither interface.
        throw new IllegalArgumentException("view isn't ActivityLifecycleable or FragmentLifecycleable: " + view);
    }
}
