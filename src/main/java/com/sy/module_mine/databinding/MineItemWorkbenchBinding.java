/*
 * Binds the mine_item_workbench layout: a ConstraintLayout root with one TextView and a divider
 * View. inflate builds the tree and delegates to bind. bind looks up the text and then the divider
 * and throws naming the first id it cannot find.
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

public final class MineItemWorkbenchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMineItem;

  /**
   * Declared as plain View, so the divider id may sit on a view of any class without a cast
   * failure.
   */
  @NonNull
  public final View viewMineDivider;

  private MineItemWorkbenchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMineItem, @NonNull View viewMineDivider) {
    this.rootView = rootView;
    this.tvMineItem = tvMineItem;
    this.viewMineDivider = viewMineDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemWorkbenchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same id name as in the enterprise-code binding, but resolved here against a different
      // root, so each binding only sees its own tree.
      id = R.id.tv_mine_item;
      TextView tvMineItem = rootView.findViewById(id);
      if (tvMineItem == null) {
        break missingId;
      }

      id = R.id.view_mine_divider;
      View viewMineDivider = rootView.findViewById(id);
      if (viewMineDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new MineItemWorkbenchBinding((ConstraintLayout) rootView, tvMineItem, viewMineDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
