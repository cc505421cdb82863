/*
 * Provides typed handles to the tangram_view_wz_03_header layout: a ConstraintLayout root with one
 * ImageView and two TextViews. Callers obtain an instance from inflate, which inflates and then
 * binds, or from bind on an existing view. In both cases all three children are checked before the
 * object exists, so its non-null fields hold for its lifetime.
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

public final class TangramViewWz03HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final TextView tvAppView;

  private TangramViewWz03HeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppView, @NonNull TextView tvAppSubtitleView,
      @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.ivAppView = ivAppView;
    this.tvAppSubtitleView = tvAppSubtitleView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz03HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz03HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens before bind, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    View root = inflater.inflate(R.layout.tangram_view_wz_03_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz03HeaderBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_app_view;
      ImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

      // Lookup order decides which ID the exception names when several are absent: a missing
      // subtitle view is reported before tv_app_view is checked.
      id = R.id.tv_app_subtitle_view;
      TextView tvAppSubtitleView = rootView.findViewById(id);
      if (tvAppSubtitleView == null) {
        break missingId;
      }

      id = R.id.tv_app_view;
      TextView tvAppView = rootView.findViewById(id);
      if (tvAppView == null) {
        break missingId;
      }

      return new TangramViewWz03HeaderBinding((ConstraintLayout) rootView, ivAppView,
          tvAppSubtitleView, tvAppView);
    }
    // Only reached by a break; the exception is a NullPointerException carrying the resource name
    // rather than a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
