/*
 * Gives typed access to the views of the app_activity_appeal layout: a LinearLayout root holding a
 * RecyclerView, a toolbar with its back area and title, and a subtitle text. Both inflate methods
 * build the view tree and pass it to bind. bind looks up each required view by ID and either
 * returns a binding holding them all or throws naming the first ID it could not find. The fields
 * are final and set once in the private constructor, so a binding always refers to a single view
 * tree.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppActivityAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAppSubtitle;

  private AppActivityAppealBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvApp,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAppSubtitle) {
    this.rootView = rootView;
    this.rvApp = rvApp;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvAppSubtitle = tvAppSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the layout root take its layout parameters from
    // parent. It also makes inflate return the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.app_activity_appeal, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException. The
    // one-argument inflate passes false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityAppealBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the view that was missing. Lookups run in field order and stop at the first
    // null.
    missingId: {
      id = R.id.rv_app;
      RecyclerView rvApp = rootView.findViewById(id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_subtitle;
      TextView tvAppSubtitle = rootView.findViewById(id);
      if (tvAppSubtitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new AppActivityAppealBinding((LinearLayout) rootView, rvApp, toolbar, toolbarBack,
          toolbarTitle, tvAppSubtitle);
    }
    // Reached only through a break. It turns the numeric ID into its resource name for the
    // message, so a missing toolbar, for example, is reported by the toolbar entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
