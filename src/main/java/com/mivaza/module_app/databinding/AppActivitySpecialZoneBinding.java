/*
 * Holds the views of app_activity_special_zone. Its ConstraintLayout root contains a RecyclerView,
 * a Toolbar, the toolbar's back RelativeLayout and a title TextView. bind searches the root for
 * the four IDs in order and returns a binding only when none is null. Both inflate overloads
 * delegate to bind after inflating. getRoot returns the same ConstraintLayout that bind received.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppActivitySpecialZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private AppActivitySpecialZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvApp, @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.rvApp = rvApp;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySpecialZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySpecialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent is passed only so the root's layout
    // parameters are resolved against it.
    View root = inflater.inflate(R.layout.app_activity_special_zone, parent, false);
    // Asking for attachment with a null parent would dereference null here, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySpecialZoneBinding bind(@NonNull View rootView) {
    // Four lookups share this block: rv_app, toolbar, toolbar_back and toolbar_title. Each sets id
    // first, so the message below reports whichever is null first. For example, a layout lacking
    // only toolbar_title passes three lookups and then reports that entry.
    int id;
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

      // Unlike the LinearLayout bindings, this one needs the root to be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new AppActivitySpecialZoneBinding((ConstraintLayout) rootView, rvApp, toolbar,
          toolbarBack, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
