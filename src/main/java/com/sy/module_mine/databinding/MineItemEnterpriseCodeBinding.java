/*
 * Gives typed references to the LinearLayout root, an ImageView and a TextView of the
 * mine_item_enterprise_code layout. inflate creates the layout and calls bind, which finds both
 * children in order. bind builds the binding, or throws a NullPointerException naming the first
 * absent ID.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineItemEnterpriseCodeBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and bind's cast requires that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineItem;

  @NonNull
  public final TextView tvMineItem;

  private MineItemEnterpriseCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineItem, @NonNull TextView tvMineItem) {
    this.rootView = rootView;
    this.ivMineItem = ivMineItem;
    this.tvMineItem = tvMineItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemEnterpriseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root itself. If attachToParent is true, the parent must not be
   * null.
   */
  @NonNull
  public static MineItemEnterpriseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_enterprise_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both children are missing, the image is checked first, so the message names iv_mine_item.
   */
  @NonNull
  public static MineItemEnterpriseCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_mine_item;
      ImageView ivMineItem = rootView.findViewById(id);
      if (ivMineItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_item;
      TextView tvMineItem = rootView.findViewById(id);
      if (tvMineItem == null) {
        break missingId;
      }

      return new MineItemEnterpriseCodeBinding((LinearLayout) rootView, ivMineItem, tvMineItem);
    }
    // id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
