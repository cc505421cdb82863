/*
 * Binds the licence screen layout, whose root must be a LinearLayout, and exposes only that root
 * because the binding keeps no child views.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.module_enterprise.R;

/**
 * My licences.
 */
public final class EnterpriseActivityMineLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EnterpriseActivityMineLicenseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityMineLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityMineLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enterprise_activity_mine_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityMineLicenseBinding bind(@NonNull View rootView) {
    // Only the root is checked, because there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EnterpriseActivityMineLicenseBinding((LinearLayout) rootView);
  }
}
