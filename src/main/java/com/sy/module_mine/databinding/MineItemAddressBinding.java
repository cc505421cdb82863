/*
 * Gives typed, final references to the root and six child views of the mine_item_address layout,
 * so callers avoid repeated findViewById lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind resolves the children in a fixed order, then either calls the private
 * constructor or throws a NullPointerException naming the first absent ID.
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
public final class MineItemAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout with a different
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineAddressEditItem;

  @NonNull
  public final TextView tvMineAddressDefault;

  @NonNull
  public final TextView tvMineAddressDetailItem;

  @NonNull
  public final TextView tvMineAddressLastnameItem;

  @NonNull
  public final TextView tvMineAddressNameItem;

  /**
   * Declared as a plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View viewMineAddressItem;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private MineItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineAddressEditItem, @NonNull TextView tvMineAddressDefault,
      @NonNull TextView tvMineAddressDetailItem, @NonNull TextView tvMineAddressLastnameItem,
      @NonNull TextView tvMineAddressNameItem, @NonNull View viewMineAddressItem) {
    this.rootView = rootView;
    this.ivMineAddressEditItem = ivMineAddressEditItem;
    this.tvMineAddressDefault = tvMineAddressDefault;
    this.tvMineAddressDetailItem = tvMineAddressDetailItem;
    this.tvMineAddressLastnameItem = tvMineAddressLastnameItem;
    this.tvMineAddressNameItem = tvMineAddressNameItem;
    this.viewMineAddressItem = viewMineAddressItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached
   * for the caller to add.
   */
  @NonNull
  public static MineItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself below, while the parent still
    // lets the inflater create matching layout params. If attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.mine_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six IDs in field order. For example, if the edit icon is found but
   * tv_mine_address_default is not, id still holds that second ID when the block exits, and the
   * message names it.
   */
  @NonNull
  public static MineItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_mine_address_edit_item;
      ImageView ivMineAddressEditItem = rootView.findViewById(id);
      if (ivMineAddressEditItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_address_default;
      TextView tvMineAddressDefault = rootView.findViewById(id);
      if (tvMineAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_mine_address_detail_item;
      TextView tvMineAddressDetailItem = rootView.findViewById(id);
      if (tvMineAddressDetailItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_address_lastname_item;
      TextView tvMineAddressLastnameItem = rootView.findViewById(id);
      if (tvMineAddressLastnameItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_address_name_item;
      TextView tvMineAddressNameItem = rootView.findViewById(id);
      if (tvMineAddressNameItem == null) {
        break missingId;
      }

      id = R.id.view_mine_address_item;
      View viewMineAddressItem = rootView.findViewById(id);
      if (viewMineAddressItem == null) {
        break missingId;
      }

      return new MineItemAddressBinding((ConstraintLayout) rootView, ivMineAddressEditItem,
          tvMineAddressDefault, tvMineAddressDetailItem, tvMineAddressLastnameItem,
          tvMineAddressNameItem, viewMineAddressItem);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
