/*
 * Inflates or wraps the tangram_view_wz_08 layout and hands back typed references to its
 * ConstraintLayout root and four required children. Both inflate overloads end in bind, which
 * resolves every child by id and calls the private constructor only after all lookups succeed, so
 * a returned holder never carries a null view. Nothing changes after construction; the holder just
 * keeps the references bound once.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

/**
 * WZ 应用版面 8
 */
public final class TangramViewWz08Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivAppBgView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final TextView tvAppView;

  private TangramViewWz08Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAppBgView, @NonNull ImageView ivAppView,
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
  public static TangramViewWz08Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz08Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching is done by the
    // explicit addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tangram_view_wz_08, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz08Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_app_bg_view;
      ImageFilterView ivAppBgView = rootView.findViewById(id);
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

      return new TangramViewWz08Binding((ConstraintLayout) rootView, ivAppBgView, ivAppView,
          tvAppSubtitleView, tvAppView);
    }
    // id still holds whichever lookup failed; if iv_app_view were absent, the message would read
    // "Missing required view with ID: <package>:id/iv_app_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
