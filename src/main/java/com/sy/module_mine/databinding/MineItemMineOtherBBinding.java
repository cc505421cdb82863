/*
 * Binds the mine_item_mine_other_b layout: a ConstraintLayout root holding an ImageView, a
 * TextView and a plain View divider. It looks up the same three ids as MineItemMineOtherBinding
 * but inflates a different layout resource, so the two bindings share field names while their
 * layouts may differ.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineItemMineOtherBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineOtherItem;

  @NonNull
  public final TextView tvMineOtherItem;

  /**
   * Typed as plain View, so a widget of any class with id view_mine_other_divider satisfies the
   * lookup.
   */
  @NonNull
  public final View viewMineOtherDivider;

  private MineItemMineOtherBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineOtherItem, @NonNull TextView tvMineOtherItem,
      @NonNull View viewMineOtherDivider) {
    this.rootView = rootView;
    this.ivMineOtherItem = ivMineOtherItem;
    this.tvMineOtherItem = tvMineOtherItem;
    this.viewMineOtherDivider = viewMineOtherDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMineOtherBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMineOtherBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. The parent only supplies layout params, and addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.mine_item_mine_other_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMineOtherBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mine_other_item;
      ImageView ivMineOtherItem = rootView.findViewById(id);
      if (ivMineOtherItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_other_item;
      TextView tvMineOtherItem = rootView.findViewById(id);
      if (tvMineOtherItem == null) {
        break missingId;
      }

      // Example: if the image and text are found but this id is absent, id still holds
      // R.id.view_mine_other_divider at the break, and the exception names that resource.
      id = R.id.view_mine_other_divider;
      View viewMineOtherDivider = rootView.findViewById(id);
      if (viewMineOtherDivider == null) {
        break missingId;
      }

      return new MineItemMineOtherBBinding((ConstraintLayout) rootView, ivMineOtherItem,
          tvMineOtherItem, viewMineOtherDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
