/*
 * Binds app_activity_main, whose LinearLayout root holds a FrameLayout and a BottomTabLayout, to
 * typed fields. bind checks both IDs in turn and throws on the first one that is absent. Both
 * inflate overloads end in bind, so every binding they return has both views present.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;
import com.mivaza.module_app.mvp.ui.view.BottomTabLayout;

public final class AppActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flApp;

  @NonNull
  public final BottomTabLayout tlApp;

  private AppActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flApp,
      @NonNull BottomTabLayout tlApp) {
    this.rootView = rootView;
    this.flApp = flApp;
    this.tlApp = tlApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so after a break it still holds the ID that came
    // back null. fl_app is checked before tl_app, so if both are missing, fl_app is the one
    // reported.
    missingId: {
      id = R.id.fl_app;
      FrameLayout flApp = rootView.findViewById(id);
      if (flApp == null) {
        break missingId;
      }

      id = R.id.tl_app;
      BottomTabLayout tlApp = rootView.findViewById(id);
      if (tlApp == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. Casting rootView requires the layout root to be
      // a LinearLayout.
      return new AppActivityMainBinding((LinearLayout) rootView, flApp, tlApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
