/*
 * Inflates or wraps the tangram_view_wz_18 layout and binds its ConstraintLayout root plus four
 * required children: two ImageViews and two TextViews. Both inflate overloads feed bind, which
 * casts the root, checks each child id in order and only then calls the private constructor. The
 * root reference appears twice, privately for getRoot and publicly as clAppView.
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
 * WZ 应用版面 18
 */
public final class TangramViewWz18Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; bind takes it from the cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clAppView;

  @NonNull
  public final ImageView ivAppBgView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final TextView tvAppView;

  private TangramViewWz18Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppView, @NonNull ImageView ivAppBgView,
      @NonNull ImageView ivAppView, @NonNull TextView tvAppSubtitleView,
      @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.clAppView = clAppView;
    this.ivAppBgView = ivAppBgView;
    this.ivAppView = ivAppView;
    this.tvAppSubtitleView = tvAppSubtitleView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static TangramViewWz18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching happens in addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tangram_view_wz_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz18Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException even if every
      // child is present.
      ConstraintLayout clAppView = (ConstraintLayout) rootView;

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

      return new TangramViewWz18Binding((ConstraintLayout) rootView, clAppView, ivAppBgView,
          ivAppView, tvAppSubtitleView, tvAppView);
    }
    // If iv_app_bg_view were the only missing child, id would be R.id.iv_app_bg_view and the
    // message "Missing required view with ID: <package>:id/iv_app_bg_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
