/*
 * Gives typed references to the root, an ImageView and a TextView of the
 * mine_item_code_license_selector layout. The inflate overloads delegate to bind, which finds both
 * children and returns the binding. If a child is absent, bind throws a NullPointerException with
 * the resource name of the first one missing.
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
public final class MineItemCodeLicenseSelectorBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so binding works only if the layout's top element is
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineItem;

  @NonNull
  public final TextView tvMineItem;

  private MineItemCodeLicenseSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineItem, @NonNull TextView tvMineItem) {
    this.rootView = rootView;
    this.ivMineItem = ivMineItem;
    this.tvMineItem = tvMineItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCodeLicenseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root manually. A null parent with attachToParent true
   * fails in addView.
   */
  @NonNull
  public static MineItemCodeLicenseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_code_license_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is looked up before the text, so if both are missing the message names iv_mine_item.
   */
  @NonNull
  public static MineItemCodeLicenseSelectorBinding bind(@NonNull View rootView) {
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

      return new MineItemCodeLicenseSelectorBinding((ConstraintLayout) rootView, ivMineItem,
          tvMineItem);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
