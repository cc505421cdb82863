/*
 * Wraps the tangram_view_wz_03 layout, whose ConstraintLayout root must contain an ImageView and a
 * TextView with the expected IDs. The inflate overloads create the views and delegate to bind, the
 * only place the private constructor is called, so every instance has both children resolved.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramViewWz03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppView;

  private TangramViewWz03Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppView,
      @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.ivAppView = ivAppView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below handles attaching, and the root's
    // layout params come from parent when one is given.
    View root = inflater.inflate(R.layout.tangram_view_wz_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz03Binding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_app_view;
      // findViewById searches rootView and its descendants, so an ID set on the root itself would
      // also match.
      ImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

      id = R.id.tv_app_view;
      TextView tvAppView = rootView.findViewById(id);
      if (tvAppView == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new TangramViewWz03Binding((ConstraintLayout) rootView, ivAppView, tvAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
