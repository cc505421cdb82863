/*
 * Binds the tangram_view_wz_04 layout, a ConstraintLayout root with two TextViews. inflate creates
 * the hierarchy and defers to bind, which either returns a fully populated instance or throws,
 * naming the first missing view; there is no partially bound state.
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

public final class TangramViewWz04Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final TextView tvAppView;

  private TangramViewWz04Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAppSubtitleView, @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.tvAppSubtitleView = tvAppSubtitleView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz04Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params, and
    // nothing is attached, so the caller must add the root and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tangram_view_wz_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz04Binding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The two TextViews are passed in field order; the root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new TangramViewWz04Binding((ConstraintLayout) rootView, tvAppSubtitleView, tvAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
