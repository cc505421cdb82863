/*
 * Wraps the views of the app_mine_item_bottom_matter layout in one object, so callers reach its
 * arrow image, item image, title and subtitle text through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind, which looks up each
 * child by id, and the private constructor is called only from bind.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppMineItemBottomMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppItem;

  @NonNull
  public final ImageView ivAppArrow;

  @NonNull
  public final ImageView ivAppItem;

  @NonNull
  public final TextView tvAppItem;

  @NonNull
  public final TextView tvAppSubtitleItem;

  private AppMineItemBottomMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppItem, @NonNull ImageView ivAppArrow,
      @NonNull ImageView ivAppItem, @NonNull TextView tvAppItem,
      @NonNull TextView tvAppSubtitleItem) {
    this.rootView = rootView;
    this.clAppItem = clAppItem;
    this.ivAppArrow = ivAppArrow;
    this.ivAppItem = ivAppItem;
    this.tvAppItem = tvAppItem;
    this.tvAppSubtitleItem = tvAppSubtitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMineItemBottomMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMineItemBottomMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done below by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_mine_item_bottom_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMineItemBottomMatterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself is this ConstraintLayout, so clAppItem and getRoot() return the same
      // object and need no lookup; a root of another type throws ClassCastException here.
      ConstraintLayout clAppItem = (ConstraintLayout) rootView;

      id = R.id.iv_app_arrow;
      ImageView ivAppArrow = rootView.findViewById(id);
      if (ivAppArrow == null) {
        break missingId;
      }

      id = R.id.iv_app_item;
      ImageView ivAppItem = rootView.findViewById(id);
      if (ivAppItem == null) {
        break missingId;
      }

      id = R.id.tv_app_item;
      TextView tvAppItem = rootView.findViewById(id);
      if (tvAppItem == null) {
        break missingId;
      }

      id = R.id.tv_app_subtitle_item;
      TextView tvAppSubtitleItem = rootView.findViewById(id);
      if (tvAppSubtitleItem == null) {
        break missingId;
      }

      return new AppMineItemBottomMatterBinding((ConstraintLayout) rootView, clAppItem, ivAppArrow,
          ivAppItem, tvAppItem, tvAppSubtitleItem);
    }
    // id still holds the first lookup that failed, in the order above; for example, a layout
    // lacking both iv_app_item and tv_app_item reports iv_app_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
