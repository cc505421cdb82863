/*
 * Holds typed references to the image and text views of the tangram_view_page_wz_37 layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, and callers with an already inflated
 * root can call bind directly. bind looks up each required child by id and builds the holder only
 * once every lookup succeeds, so a binding never carries a null view.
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
 * WZ-37: picture over a name.
 */
public final class TangramViewPageWz37Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTangramView;

  @NonNull
  public final TextView tvTangramView;

  private TangramViewPageWz37Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTangramView, @NonNull TextView tvTangramView) {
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
  public static TangramViewPageWz37Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewPageWz37Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the parent only supplies layout params. Attaching happens
    // through addView below, so a caller passing attachToParent true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.tangram_view_page_wz_37, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewPageWz37Binding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    // If iv_tangram_view is absent, the message names that id and tv_tangram_view is never
    // searched.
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

      // The root is cast to LinearLayout, so binding a view of any other class throws
      // ClassCastException here.
      return new TangramViewPageWz37Binding((LinearLayout) rootView, ivTangramView, tvTangramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
