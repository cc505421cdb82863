/*
 * Binds the app_view_home_feature_matter layout and exposes its ConstraintLayout root twice, as
 * rootView and as clAppView, along with one required ImageView. Both inflate overloads feed bind,
 * which looks up iv_app_view. It either builds the holder or throws a NullPointerException naming
 * the absent id.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppViewHomeFeatureMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root here rather than looking anything up by id.
   */
  @NonNull
  public final ConstraintLayout clAppView;

  @NonNull
  public final ImageView ivAppView;

  private AppViewHomeFeatureMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppView, @NonNull ImageView ivAppView) {
    this.rootView = rootView;
    this.clAppView = clAppView;
    this.ivAppView = ivAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHomeFeatureMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHomeFeatureMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_view_home_feature_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHomeFeatureMatterBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Taken from the root rather than found by id, so it cannot be missing and sets no id. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout clAppView = (ConstraintLayout) rootView;

      id = R.id.iv_app_view;
      ImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

      return new AppViewHomeFeatureMatterBinding((ConstraintLayout) rootView,clAppView,
              ivAppView);
    }
    // id can only be iv_app_view here, since that is the single lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
