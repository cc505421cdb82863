/*
 * Binds the work_activity_test layout, whose LinearLayout root is the only view it references, so
 * bind does no child lookups and the binding exposes nothing beyond getRoot.
 */
package com.sy.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_work.R;

public final class WorkActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WorkActivityTestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityTestBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail on a null view, this check alone keeps a null root out
    // of the binding; without it the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WorkActivityTestBinding((LinearLayout) rootView);
  }
}
