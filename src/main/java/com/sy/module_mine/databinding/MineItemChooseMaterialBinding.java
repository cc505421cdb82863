/*
 * Gives typed references to the root and three TextViews of the mine_item_choose_material layout.
 * inflate creates the layout and passes its root to bind. bind resolves the check, name and time
 * texts in that order and builds the binding, or throws naming the first missing ID.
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
public final class MineItemChooseMaterialBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMineCheckItem;

  @NonNull
  public final TextView tvMineNameItem;

  @NonNull
  public final TextView tvMineTimeItem;

  /**
   * Private; bind is the only caller, after all three lookups succeed.
   */
  private MineItemChooseMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMineCheckItem, @NonNull TextView tvMineNameItem,
      @NonNull TextView tvMineTimeItem) {
    this.rootView = rootView;
    this.tvMineCheckItem = tvMineCheckItem;
    this.tvMineNameItem = tvMineNameItem;
    this.tvMineTimeItem = tvMineTimeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemChooseMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached; attachment is done by addView afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static MineItemChooseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_choose_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_mine_check_item exists but tv_mine_name_item does not, the block exits at the second
   * check and the exception names tv_mine_name_item. tv_mine_time_item is then never looked up.
   */
  @NonNull
  public static MineItemChooseMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_mine_check_item;
      TextView tvMineCheckItem = rootView.findViewById(id);
      if (tvMineCheckItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_name_item;
      TextView tvMineNameItem = rootView.findViewById(id);
      if (tvMineNameItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_time_item;
      TextView tvMineTimeItem = rootView.findViewById(id);
      if (tvMineTimeItem == null) {
        break missingId;
      }

      return new MineItemChooseMaterialBinding((ConstraintLayout) rootView, tvMineCheckItem,
          tvMineNameItem, tvMineTimeItem);
    }
    // Reached only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
