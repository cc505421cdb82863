/*
 * Binds the live service header layout to typed fields for its title and hint text views. inflate
 * inflates the layout, attaches it if asked, and passes the root to bind. bind resolves both views
 * by id before constructing the binding. If either is absent, it throws a NullPointerException
 * carrying the resource name. The root is cast to LinearLayout, so the layout root must be of that
 * type.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

/**
 * Live service header: title and a hint on the right.
 */
public final class TangramViewLiveServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTangramTitleView;

  @NonNull
  public final TextView tvTangramHintItem;

  private TangramViewLiveServiceHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTangramTitleView, @NonNull TextView tvTangramHintItem) {
    this.rootView = rootView;
    this.tvTangramTitleView = tvTangramTitleView;
    this.tvTangramHintItem = tvTangramHintItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewLiveServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewLiveServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by addView instead, which
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.tangram_view_live_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewLiveServiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The title lookup runs first. If the title is missing, the hint is never looked up, and the
    // exception names the title id.
    missingId: {
      id = R.id.tv_tangram_title_view;
      TextView tvTangramTitleView = rootView.findViewById(id);
      if (tvTangramTitleView == null) {
        break missingId;
      }

      id = R.id.tv_tangram_hint_item;
      TextView tvTangramHintItem = rootView.findViewById(id);
      if (tvTangramHintItem == null) {
        break missingId;
      }

      return new TangramViewLiveServiceHeaderBinding((LinearLayout) rootView, tvTangramTitleView, tvTangramHintItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
