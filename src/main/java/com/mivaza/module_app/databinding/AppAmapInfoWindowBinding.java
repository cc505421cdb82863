/*
 * Wraps the app_amap_info_window layout, which exposes no child views by ID, so the binding holds
 * only its ConstraintLayout root. inflate builds the tree and hands it to bind, which checks it
 * and casts it.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppAmapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AppAmapInfoWindowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAmapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAmapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, if requested, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.app_amap_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAmapInfoWindowBinding bind(@NonNull View rootView) {
    // With no IDs to look up, the only check left is on the argument. A null rootView fails at
    // once with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a ConstraintLayout.
    return new AppAmapInfoWindowBinding((ConstraintLayout) rootView);
  }
}
