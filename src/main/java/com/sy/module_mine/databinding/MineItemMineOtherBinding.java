/*
 * Binds the mine_item_mine_other layout to a ConstraintLayout root, an ImageView, a TextView and a
 * divider View. The inflate overloads build the view tree and delegate to bind. bind resolves each
 * id under the root and either constructs the binding or throws naming the first id it could not
 * find.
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

public final class MineItemMineOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id as the ImageView in MineItemMineOtherBinding's sibling class. findViewById
   * returns the first match under the root, so with duplicate ids the other views are not
   * reachable through this field.
   */
  @NonNull
  public final ImageView ivMineOtherItem;

  @NonNull
  public final TextView tvMineOtherItem;

  @NonNull
  public final View viewMineOtherDivider;

  private MineItemMineOtherBinding(@NonNull ConstraintLayout rootView,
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
  public static MineItemMineOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root gets no parent layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMineOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_mine_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMineOtherBinding bind(@NonNull View rootView) {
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

      id = R.id.view_mine_other_divider;
      View viewMineOtherDivider = rootView.findViewById(id);
      if (viewMineOtherDivider == null) {
        break missingId;
      }

      // The constructor call is the block's only success exit. Any null lookup skips it and falls
      // through to the throw.
      return new MineItemMineOtherBinding((ConstraintLayout) rootView, ivMineOtherItem,
          tvMineOtherItem, viewMineOtherDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
