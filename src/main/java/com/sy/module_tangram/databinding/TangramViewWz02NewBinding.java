/*
 * Binds the tangram_view_wz_02_new layout: a ConstraintLayout root holding one TextView and two
 * plain View children. Inflation always goes through bind, which finds each child by ID inside a
 * labeled block, so any lookup that returns null jumps straight to the shared error path. Callers
 * read the public final fields and use getRoot to place the hierarchy.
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

public final class TangramViewWz02NewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View viewApPointView;

  @NonNull
  public final View viewAppView;

  private TangramViewWz02NewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAppView,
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
  public static TangramViewWz02NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz02NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the returned root stays detached even if parent is given;
    // parent then only supplies the root's layout params.
    View root = inflater.inflate(R.layout.tangram_view_wz_02_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz02NewBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_app_view;
      TextView tvAppView = rootView.findViewById(id);
      if (tvAppView == null) {
        break missingId;
      }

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

      return new TangramViewWz02NewBinding((ConstraintLayout) rootView, tvAppView, viewApPointView,
          viewAppView);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message, resolving it against rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
