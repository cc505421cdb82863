/*
 * Gives typed references to the root and three TextViews of the mine_item_electronic_materials
 * layout. Both inflate overloads hand the new root to bind, which resolves the check, file and
 * name texts in that order. bind then returns the binding from the private constructor, or throws
 * naming the first absent ID.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineItemElectronicMaterialsBinding implements ViewBinding {
  /**
   * getRoot returns this. The cast in bind requires the layout to have a ConstraintLayout at its
   * top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMineCheckItem;

  @NonNull
  public final TextView tvMineFileItem;

  @NonNull
  public final TextView tvMineNameItem;

  private MineItemElectronicMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMineCheckItem, @NonNull TextView tvMineFileItem,
      @NonNull TextView tvMineNameItem) {
    this.rootView = rootView;
    this.tvMineCheckItem = tvMineCheckItem;
    this.tvMineFileItem = tvMineFileItem;
    this.tvMineNameItem = tvMineNameItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemElectronicMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params, with attach false, then adds the root if
   * attachToParent is true. parent must then be non-null.
   */
  @NonNull
  public static MineItemElectronicMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_electronic_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, a missing tv_mine_file_item ends the search
   * before tv_mine_name_item is looked up, and the message names the file view.
   */
  @NonNull
  public static MineItemElectronicMaterialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_mine_check_item;
      TextView tvMineCheckItem = rootView.findViewById(id);
      if (tvMineCheckItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_file_item;
      TextView tvMineFileItem = rootView.findViewById(id);
      if (tvMineFileItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_name_item;
      TextView tvMineNameItem = rootView.findViewById(id);
      if (tvMineNameItem == null) {
        break missingId;
      }

      return new MineItemElectronicMaterialsBinding((ConstraintLayout) rootView, tvMineCheckItem,
          tvMineFileItem, tvMineNameItem);
    }
    // Only a break reaches here, so id always names a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
