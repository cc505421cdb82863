/*
 * Holds typed references to the views of the tangram_item_common_matter layout: an image, a title
 * text and the LinearLayout root. inflate creates the layout and hands its root to bind. bind
 * finds the two children by ID and reuses the root as llHomeItem, so llHomeItem and getRoot return
 * the same view.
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

public final class TangramItemCommonMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeHeadItem;

  @NonNull
  public final LinearLayout llHomeItem;

  @NonNull
  public final TextView tvHomeHeadTitleItem;

  private TangramItemCommonMatterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeHeadItem, @NonNull LinearLayout llHomeItem,
      @NonNull TextView tvHomeHeadTitleItem) {
    this.rootView = rootView;
    this.ivHomeHeadItem = ivHomeHeadItem;
    this.llHomeItem = llHomeItem;
    this.tvHomeHeadTitleItem = tvHomeHeadTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramItemCommonMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramItemCommonMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tangram_item_common_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramItemCommonMatterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, image first and title second. If both are absent, the break happens at
    // iv_home_head_item and the message names only that ID.
    missingId: {
      id = R.id.iv_home_head_item;
      ImageView ivHomeHeadItem = rootView.findViewById(id);
      if (ivHomeHeadItem == null) {
        break missingId;
      }

      // The root itself is used as llHomeItem without a lookup, so no ID check applies to it. The
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llHomeItem = (LinearLayout) rootView;

      id = R.id.tv_home_head_title_item;
      TextView tvHomeHeadTitleItem = rootView.findViewById(id);
      if (tvHomeHeadTitleItem == null) {
        break missingId;
      }

      return new TangramItemCommonMatterBinding((LinearLayout) rootView, ivHomeHeadItem,
          llHomeItem, tvHomeHeadTitleItem);
    }
    // Reached only through a break, with id holding the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
