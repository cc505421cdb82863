/*
 * Inflates or wraps the tangram_view_wz_14 layout and binds its ConstraintLayout root with two
 * ImageViews, including ivAppArrow, and one TextView. The inflate overloads lead to bind, which
 * looks up the three children in order and constructs the holder only when all exist.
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

/**
 * WZ 应用版面 14
 */
public final class TangramViewWz14Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppArrow;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppView;

  private TangramViewWz14Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppArrow, @NonNull ImageView ivAppView, @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.ivAppArrow = ivAppArrow;
    this.ivAppView = ivAppView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so a null parent with attachToParent true fails there instead
    // of in the inflater.
    View root = inflater.inflate(R.layout.tangram_view_wz_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz14Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Checked first, so a layout lacking both iv_app_arrow and iv_app_view reports only
      // iv_app_arrow.
      id = R.id.iv_app_arrow;
      ImageView ivAppArrow = rootView.findViewById(id);
      if (ivAppArrow == null) {
        break missingId;
      }

      id = R.id.iv_app_view;
      ImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

      id = R.id.tv_app_view;
      TextView tvAppView = rootView.findViewById(id);
      if (tvAppView == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so missing ids are reported before a
      // wrong root type shows up as ClassCastException.
      return new TangramViewWz14Binding((ConstraintLayout) rootView, ivAppArrow, ivAppView,
          tvAppView);
    }
    // Example: iv_app_arrow and iv_app_view found but tv_app_view absent gives id R.id.tv_app_view
    // and "Missing required view with ID: <package>:id/tv_app_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
