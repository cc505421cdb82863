/*
 * Inflates or wraps the tangram_view_wz_12 layout and binds its ConstraintLayout root, an
 * ImageView, two TextViews and a plain View. Both inflate overloads end in bind, which casts the
 * root, checks the four children by id in order and creates the holder only if all of them exist.
 * The public clAppView and the private root are the same object.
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
 * WZ 应用版面 12
 */
public final class TangramViewWz12Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final TextView tvAppView;

  /**
   * Typed as plain View, so bind accepts any widget type under view_app_view; only its absence
   * causes a failure.
   */
  @NonNull
  public final View viewAppView;

  private TangramViewWz12Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppView, @NonNull ImageView ivAppView,
      @NonNull TextView tvAppSubtitleView, @NonNull TextView tvAppView,
      @NonNull View viewAppView) {
    this.rootView = rootView;
    this.clAppView = clAppView;
    this.ivAppView = ivAppView;
    this.tvAppSubtitleView = tvAppSubtitleView;
    this.tvAppView = tvAppView;
    this.viewAppView = viewAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; addView does the attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.tangram_view_wz_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz12Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Assigned from the root cast, so it is the bound root itself, and this cast fails with
      // ClassCastException before any child is looked up if the root is another type.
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

      // Checked last, so its id is reported only when the ImageView and both TextViews were found.
      id = R.id.view_app_view;
      View viewAppView = rootView.findViewById(id);
      if (viewAppView == null) {
        break missingId;
      }

      return new TangramViewWz12Binding((ConstraintLayout) rootView, clAppView, ivAppView,
          tvAppSubtitleView, tvAppView, viewAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
