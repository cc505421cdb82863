/*
 * Inflates or wraps the tangram_view_wz_11 layout and binds its ConstraintLayout root plus four
 * required children: two ImageViews and two TextViews. Both inflate overloads end in bind, which
 * casts the root, looks up each child by id and reaches the private constructor only when every
 * lookup is non-null. The root reference is stored twice, once privately for getRoot and once as
 * the public clAppView.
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
 * WZ 应用版面 11
 */
public final class TangramViewWz11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a findViewById
   * lookup.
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

  private TangramViewWz11Binding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static TangramViewWz11Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; adding it to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tangram_view_wz_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz11Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Cast before any lookup, so a non-ConstraintLayout root throws ClassCastException ahead of
      // any missing-id check.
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

      return new TangramViewWz11Binding((ConstraintLayout) rootView, clAppView, ivAppBgView,
          ivAppView, tvAppSubtitleView, tvAppView);
    }
    // If only tv_app_view were missing, the three earlier lookups pass and id ends as
    // R.id.tv_app_view, giving "Missing required view with ID: <package>:id/tv_app_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
