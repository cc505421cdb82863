/*
 * Gives typed references to the root and four children of the mine_item_auth_content layout: a
 * CheckBox, an ImageView and two TextViews. Inflation always goes through bind, which looks the
 * children up in a fixed order. It builds the binding only if all four exist; otherwise it throws
 * with the first missing resource name. The references are final and set once by the private
 * constructor.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineItemAuthContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so callers can read and set its checked state without a cast.
   */
  @NonNull
  public final CheckBox cbMineItem;

  @NonNull
  public final ImageView ivMineHintItem;

  @NonNull
  public final TextView tvMineKeyItem;

  @NonNull
  public final TextView tvMineValueItem;

  /**
   * Reachable only from bind, which has already rejected any null child.
   */
  private MineItemAuthContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMineItem, @NonNull ImageView ivMineHintItem,
      @NonNull TextView tvMineKeyItem, @NonNull TextView tvMineValueItem) {
    this.rootView = rootView;
    this.cbMineItem = cbMineItem;
    this.ivMineHintItem = ivMineHintItem;
    this.tvMineKeyItem = tvMineKeyItem;
    this.tvMineValueItem = tvMineValueItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemAuthContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent if asked. parent must be non-null in
   * that case, or addView throws.
   */
  @NonNull
  public static MineItemAuthContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_auth_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides the error. A layout missing both the hint image and the value
   * text reports iv_mine_hint_item, because it is checked earlier.
   */
  @NonNull
  public static MineItemAuthContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_mine_item;
      CheckBox cbMineItem = rootView.findViewById(id);
      if (cbMineItem == null) {
        break missingId;
      }

      id = R.id.iv_mine_hint_item;
      ImageView ivMineHintItem = rootView.findViewById(id);
      if (ivMineHintItem == null) {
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

      return new MineItemAuthContentBinding((ConstraintLayout) rootView, cbMineItem,
          ivMineHintItem, tvMineKeyItem, tvMineValueItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
