/*
 * Inflates or wraps the tangram_view_wz_15 layout and binds its ConstraintLayout root with one
 * TextView and two plain Views. Both inflate overloads delegate to bind, which checks the three
 * ids in order and creates the holder only when every child exists.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

/**
 * WZ 应用版面 15
 */
public final class TangramViewWz15Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppView;

  /**
   * Plain View type, so any widget under view_ap_point_view passes; of the three children only
   * tvAppView must match a narrower type to avoid ClassCastException.
   */
  @NonNull
  public final View viewApPointView;

  @NonNull
  public final View viewAppView;

  private TangramViewWz15Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAppView,
      @NonNull View viewApPointView, @NonNull View viewAppView) {
    this.rootView = rootView;
    this.tvAppView = tvAppView;
    this.viewApPointView = viewApPointView;
    this.viewAppView = viewAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below does the attaching and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.tangram_view_wz_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz15Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_app_view;
      TextView tvAppView = rootView.findViewById(id);
      if (tvAppView == null) {
        break missingId;
      }

      // Reached only when tv_app_view exists; if this lookup fails, id stays
      // R.id.view_ap_point_view for the exception text.
      id = R.id.view_ap_point_view;
      View viewApPointView = rootView.findViewById(id);
      if (viewApPointView == null) {
        break missingId;
      }

      id = R.id.view_app_view;
      View viewAppView = rootView.findViewById(id);
      if (viewAppView == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a missing child is reported before a
      // non-ConstraintLayout root throws ClassCastException.
      return new TangramViewWz15Binding((ConstraintLayout) rootView, tvAppView, viewApPointView,
          viewAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
