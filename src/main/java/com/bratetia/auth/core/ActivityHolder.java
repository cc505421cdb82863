/*
 * Holds a FragmentActivity weakly so that subclasses do not keep it alive; getActivity returns
 * null once the activity has been collected or when none was given.
 */
package com.bratetia.auth.core;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public abstract class ActivityHolder {
  protected WeakReference<FragmentActivity> activityRef;

  public ActivityHolder(FragmentActivity activity) {
    activityRef = new WeakReference<>(activity);
  }

  protected FragmentActivity getActivity() {
    return (activityRef != null && activityRef.get() != null)
      ? activityRef.get() : null;
  }
}
