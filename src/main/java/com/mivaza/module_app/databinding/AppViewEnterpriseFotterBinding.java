/*
 * Binds the app_view_enterprise_fotter layout, which exposes no child views, only its LinearLayout
 * root through getRoot. inflate builds the tree and bind just wraps the root.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppViewEnterpriseFotterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppViewEnterpriseFotterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewEnterpriseFotterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewEnterpriseFotterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_view_enterprise_fotter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewEnterpriseFotterBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the root itself; a null root throws
    // NullPointerException with message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new AppViewEnterpriseFotterBinding((LinearLayout) rootView);
  }
}
