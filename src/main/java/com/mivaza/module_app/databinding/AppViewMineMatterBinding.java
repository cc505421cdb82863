/*
 * Inflates or wraps the app_view_mine_matter layout and exposes its LinearLayout root plus two
 * required children, a MenuProgressView and a RecyclerView, as final fields. Both inflate
 * overloads pass the new tree to bind. bind is the one place that resolves ids, so a tree inflated
 * here and one inflated elsewhere go through the same presence checks before a binding exists.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.MenuProgressView;
import com.mivaza.module_app.R;

public final class AppViewMineMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuProgressView mpvAppView;

  @NonNull
  public final RecyclerView rvAppView;

  private AppViewMineMatterBinding(@NonNull LinearLayout rootView,
      @NonNull MenuProgressView mpvAppView, @NonNull RecyclerView rvAppView) {
    this.rootView = rootView;
    this.mpvAppView = mpvAppView;
    this.rvAppView = rvAppView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewMineMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewMineMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, while attaching
    // is done by hand below. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_view_mine_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewMineMatterBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mpv_app_view;
      MenuProgressView mpvAppView = rootView.findViewById(id);
      if (mpvAppView == null) {
        break missingId;
      }

      id = R.id.rv_app_view;
      RecyclerView rvAppView = rootView.findViewById(id);
      if (rvAppView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here,
      // after both children were already found.
      return new AppViewMineMatterBinding((LinearLayout) rootView, mpvAppView, rvAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
