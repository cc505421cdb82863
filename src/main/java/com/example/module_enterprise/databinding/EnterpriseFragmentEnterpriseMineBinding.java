/*
 * Binds the enterprise-space tab layout, whose root must be a ConstraintLayout. Both inflate
 * overloads inflate that layout and hand it to bind, which only null-checks and casts the root.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;

/**
 * Enterprise-space tab. EnterpriseMineFragment reaches its views through the layout's synthetic
 * accessors, so the binding holds the root alone.
 */
public final class EnterpriseFragmentEnterpriseMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EnterpriseFragmentEnterpriseMineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseFragmentEnterpriseMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseFragmentEnterpriseMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added separately, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.enterprise_fragment_enterprise_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseFragmentEnterpriseMineBinding bind(@NonNull View rootView) {
    // This explicit check rejects null even though the parameter is marked NonNull; any
    // non-ConstraintLayout root fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EnterpriseFragmentEnterpriseMineBinding((ConstraintLayout) rootView);
  }
}
