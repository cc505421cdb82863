/*
 * Inflates or wraps the tangram_view_wz_16 layout and binds its ConstraintLayout root with an
 * ImageView, a TextView and a plain View. The inflate overloads end in bind, which resolves the
 * three ids in order and builds the holder only when each returns a view.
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
 * WZ 应用版面 16
 */
public final class TangramViewWz16Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppView;

  /**
   * Plain View, so bind accepts any widget type under view_app_view.
   */
  @NonNull
  public final View viewAppView;

  private TangramViewWz16Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppView, @NonNull TextView tvAppView, @NonNull View viewAppView) {
    this.rootView = rootView;
    this.ivAppView = ivAppView;
    this.tvAppView = tvAppView;
    this.viewAppView = viewAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz16Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root lacks container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater; addView attaches instead and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tangram_view_wz_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz16Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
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

      // Last check; its id is reported only when the ImageView and TextView were both found.
      id = R.id.view_app_view;
      View viewAppView = rootView.findViewById(id);
      if (viewAppView == null) {
        break missingId;
      }

      return new TangramViewWz16Binding((ConstraintLayout) rootView, ivAppView, tvAppView,
          viewAppView);
    }
    // For example, a missing iv_app_view stops at the first break and yields "Missing required
    // view with ID: <package>:id/iv_app_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
