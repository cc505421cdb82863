/*
 * Wraps the root ConstraintLayout of the home_activity_manage_service layout, either freshly
 * inflated or supplied by the caller, and hands it back through getRoot. No child views are held
 * as fields, so bind does no id lookups and only checks the root and casts it.
 */
package com.sy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_home.R;

public final class HomeActivityManageServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeActivityManageServiceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityManageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityManageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout's own root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_activity_manage_service, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so a null parent with attachToParent true throws at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityManageServiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
    return new HomeActivityManageServiceBinding((ConstraintLayout) rootView);
  }
}
