/*
 * Gives typed references to the root, one ImageView and one TextView of the
 * mine_item_all_bind_license layout. The inflate overloads create the layout and delegate to bind.
 * bind finds both children in order and builds the binding, or throws naming the first absent ID.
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

@SuppressWarnings("all")
public final class MineItemAllBindLicenseBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind requires it to be a ConstraintLayout, otherwise the cast throws
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineSelectorItem;

  @NonNull
  public final TextView tvMineNameItem;

  private MineItemAllBindLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineSelectorItem, @NonNull TextView tvMineNameItem) {
    this.rootView = rootView;
    this.ivMineSelectorItem = ivMineSelectorItem;
    this.tvMineNameItem = tvMineNameItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemAllBindLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static MineItemAllBindLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_all_bind_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image view is checked first, so if both IDs are absent the message names
   * iv_mine_selector_item.
   */
  @NonNull
  public static MineItemAllBindLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_mine_selector_item;
      ImageView ivMineSelectorItem = rootView.findViewById(id);
      if (ivMineSelectorItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_name_item;
      TextView tvMineNameItem = rootView.findViewById(id);
      if (tvMineNameItem == null) {
        break missingId;
      }

      return new MineItemAllBindLicenseBinding((ConstraintLayout) rootView, ivMineSelectorItem,
          tvMineNameItem);
    }
    // Only reached through a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
