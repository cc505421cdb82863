/*
 * Holds the ImageView and TextView of the tangram_view_wz_36 layout under a LinearLayout root.
 * Each inflate overload passes its inflated root to bind, and bind also accepts roots the caller
 * already has. bind looks up the image and then the text, and constructs the holder only when both
 * are present; otherwise it throws with the first missing id's name.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

/**
 * WZ-36: picture over a name.
 */
public final class TangramViewWz36Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTangramView;

  @NonNull
  public final TextView tvTangramView;

  private TangramViewWz36Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTangramView, @NonNull TextView tvTangramView) {
    this.rootView = rootView;
    this.ivTangramView = ivTangramView;
    this.tvTangramView = tvTangramView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz36Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout params still apply. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tangram_view_wz_36, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz36Binding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception after a break names the view that returned
    // null. If the image is missing, the text is never searched.
    int id;
    missingId: {
      id = R.id.iv_tangram_view;
      ImageView ivTangramView = rootView.findViewById(id);
      if (ivTangramView == null) {
        break missingId;
      }

      id = R.id.tv_tangram_view;
      TextView tvTangramView = rootView.findViewById(id);
      if (tvTangramView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new TangramViewWz36Binding((LinearLayout) rootView, ivTangramView, tvTangramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
