/*
 * Wraps the app_item_new_matter_footer layout, whose LinearLayout root is the only view it
 * exposes, so bind checks no child IDs and just casts the root.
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

public final class AppItemNewMatterFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppItemNewMatterFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemNewMatterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewMatterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView.
    View root = inflater.inflate(R.layout.app_item_new_matter_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewMatterFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the cast below; a root that is
    // not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppItemNewMatterFooterBinding((LinearLayout) rootView);
  }
}
