/*
 * Wraps the app_item_map_matter_divider layout, which has no child views to bind, so the binding
 * holds only its LinearLayout root. inflate builds the tree and passes it to bind.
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

public final class AppItemMapMatterDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppItemMapMatterDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMapMatterDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMapMatterDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the layout root the returned view. With attachToParent true, a
    // non-null parent is needed.
    View root = inflater.inflate(R.layout.app_item_map_matter_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMapMatterDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is what turns a null root into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppItemMapMatterDividerBinding((LinearLayout) rootView);
  }
}
