/*
 * Binds the tangram_view_wz_06_item layout, whose ConstraintLayout root is exposed twice, as
 * rootView and as clAppView, alongside an ImageView and two TextViews. The inflate overloads
 * create the hierarchy and delegate to bind. bind casts the root first, then resolves the three
 * children by ID, throwing on the first one that is absent.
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

public final class TangramViewWz06ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot; bind assigns both from the cast rootView.
   */
  @NonNull
  public final ConstraintLayout clAppView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final TextView tvAppView;

  private TangramViewWz06ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppView, @NonNull ImageView ivAppView,
      @NonNull TextView tvAppSubtitleView, @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.clAppView = clAppView;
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
  public static TangramViewWz06ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz06ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; otherwise the root comes back
    // detached, carrying parent's layout params if parent was given.
    View root = inflater.inflate(R.layout.tangram_view_wz_06_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz06ItemBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout clAppView = (ConstraintLayout) rootView;

      id = R.id.iv_app_view;
      ImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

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

      return new TangramViewWz06ItemBinding((ConstraintLayout) rootView, clAppView, ivAppView,
          tvAppSubtitleView, tvAppView);
    }
    // Reached only by a break from one of the three lookups; the cast above never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
