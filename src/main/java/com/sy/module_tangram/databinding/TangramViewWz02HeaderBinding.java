/*
 * Gives typed access to the root ConstraintLayout and four child views of the
 * tangram_view_wz_02_header layout. Both inflate overloads build the hierarchy and hand it to
 * bind, which resolves every child by ID and only then calls the private constructor. bind can
 * also be used on a view inflated elsewhere. Fields are final and set once, so the hierarchy is
 * never queried again.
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

public final class TangramViewWz02HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppBgView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final TextView tvAppView;

  private TangramViewWz02HeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppBgView, @NonNull ImageView ivAppView,
      @NonNull TextView tvAppSubtitleView, @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.ivAppBgView = ivAppBgView;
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
  public static TangramViewWz02HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz02HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive the root's layout params. Attaching is done
    // separately below, which is why attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tangram_view_wz_02_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz02HeaderBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_app_bg_view;
      ImageView ivAppBgView = rootView.findViewById(id);
      if (ivAppBgView == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root element is a ConstraintLayout; another root type throws
      // ClassCastException, not the missing-view exception.
      return new TangramViewWz02HeaderBinding((ConstraintLayout) rootView, ivAppBgView, ivAppView,
          tvAppSubtitleView, tvAppView);
    }
    // Reached only through a break, so id names the first absent view in lookup order. For
    // example, if iv_app_view is missing, that name is reported even when later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
