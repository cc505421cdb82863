/*
 * Wraps the tangram_view_servcie layout in a holder with one image view and two text views, a
 * title and a hint, under a LinearLayout root. Creating it always passes through bind, either
 * after inflating or with a root the caller already has. bind searches the root for each child in
 * a fixed order and only constructs the holder when all three are found.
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
 * Service entry: icon, title and hint.
 */
public final class TangramViewServcieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTangramView;

  @NonNull
  public final TextView tvTangramTitleView;

  @NonNull
  public final TextView tvTangramHintView;

  private TangramViewServcieBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTangramView, @NonNull TextView tvTangramTitleView, @NonNull TextView tvTangramHintView) {
    this.rootView = rootView;
    this.ivTangramView = ivTangramView;
    this.tvTangramTitleView = tvTangramTitleView;
    this.tvTangramHintView = tvTangramHintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewServcieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewServcieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the view
    // yet. The optional addView that follows needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.tangram_view_servcie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewServcieBinding bind(@NonNull View rootView) {
    // Lookups run image, title, hint. The first one that returns null breaks out with id still set
    // to that view, and the NullPointerException message reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_tangram_view;
      ImageView ivTangramView = rootView.findViewById(id);
      if (ivTangramView == null) {
        break missingId;
      }

      id = R.id.tv_tangram_title_view;
      TextView tvTangramTitleView = rootView.findViewById(id);
      if (tvTangramTitleView == null) {
        break missingId;
      }

      id = R.id.tv_tangram_hint_view;
      TextView tvTangramHintView = rootView.findViewById(id);
      if (tvTangramHintView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast even when all three children exist.
      return new TangramViewServcieBinding((LinearLayout) rootView, ivTangramView, tvTangramTitleView, tvTangramHintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
