/*
 * Gives typed references to the root and four children of the mine_item_auth_manage layout: a
 * CheckBox and three TextViews. Both inflate overloads end in bind, which looks up the children
 * one by one. bind then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first absent ID. Nothing changes after construction.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineItemAuthManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lookups search only the subtree under this binding's root, so the view with cb_mine_item found
   * here is the one inside this layout.
   */
  @NonNull
  public final CheckBox cbMineItem;

  @NonNull
  public final TextView tvMineAuthContentItem;

  @NonNull
  public final TextView tvMineKeyItem;

  @NonNull
  public final TextView tvMineValueItem;

  private MineItemAuthManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMineItem, @NonNull TextView tvMineAuthContentItem,
      @NonNull TextView tvMineKeyItem, @NonNull TextView tvMineValueItem) {
    this.rootView = rootView;
    this.cbMineItem = cbMineItem;
    this.tvMineAuthContentItem = tvMineAuthContentItem;
    this.tvMineKeyItem = tvMineKeyItem;
    this.tvMineValueItem = tvMineValueItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemAuthManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent only supplies layout params, then adds the root
   * itself when attachToParent is true. parent must then be non-null.
   */
  @NonNull
  public static MineItemAuthManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_auth_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the CheckBox, then the content, key and value texts. The first null stops the search
   * and leaves id on that ID.
   */
  @NonNull
  public static MineItemAuthManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_mine_item;
      CheckBox cbMineItem = rootView.findViewById(id);
      if (cbMineItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_auth_content_item;
      TextView tvMineAuthContentItem = rootView.findViewById(id);
      if (tvMineAuthContentItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_key_item;
      TextView tvMineKeyItem = rootView.findViewById(id);
      if (tvMineKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_value_item;
      TextView tvMineValueItem = rootView.findViewById(id);
      if (tvMineValueItem == null) {
        break missingId;
      }

      return new MineItemAuthManageBinding((ConstraintLayout) rootView, cbMineItem,
          tvMineAuthContentItem, tvMineKeyItem, tvMineValueItem);
    }
    // The ID reaches this line only through a break, and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
