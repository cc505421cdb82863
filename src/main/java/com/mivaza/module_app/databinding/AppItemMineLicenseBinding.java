/*
 * Binds the app_item_mine_license layout to typed fields: a LinearLayout root holding a
 * ConstraintLayout, three ImageViews and four TextViews. Callers either use an inflate overload,
 * which inflates the layout and hands its root to bind, or call bind on a view that is already
 * inflated. bind resolves all eight children by ID before the private constructor runs, so every
 * built instance has all fields set. A layout missing any of them throws instead of giving a
 * partial binding.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppItemMineLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAppItem;

  @NonNull
  public final ImageView ivAppItem;

  @NonNull
  public final ImageView ivMineBgItem;

  @NonNull
  public final ImageView ivMineStatusItem;

  @NonNull
  public final TextView tvAppHintItem;

  @NonNull
  public final TextView tvAppNameItem;

  @NonNull
  public final TextView tvAppStatusItem;

  @NonNull
  public final TextView tvAppSubnameItem;

  private AppItemMineLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAppItem, @NonNull ImageView ivAppItem,
      @NonNull ImageView ivMineBgItem, @NonNull ImageView ivMineStatusItem,
      @NonNull TextView tvAppHintItem, @NonNull TextView tvAppNameItem,
      @NonNull TextView tvAppStatusItem, @NonNull TextView tvAppSubnameItem) {
    this.rootView = rootView;
    this.clAppItem = clAppItem;
    this.ivAppItem = ivAppItem;
    this.ivMineBgItem = ivMineBgItem;
    this.ivMineStatusItem = ivMineStatusItem;
    this.tvAppHintItem = tvAppHintItem;
    this.tvAppNameItem = tvAppNameItem;
    this.tvAppStatusItem = tvAppStatusItem;
    this.tvAppSubnameItem = tvAppSubnameItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMineLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the root are not turned into LayoutParams
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMineLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root, and attaching is done below with
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_mine_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMineLicenseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID that
    // failed. For example, if cl_app_item and iv_app_item are found but iv_mine_bg_item is not, id
    // equals R.id.iv_mine_bg_item at the throw.
    missingId: {
      id = R.id.cl_app_item;
      ConstraintLayout clAppItem = rootView.findViewById(id);
      if (clAppItem == null) {
        break missingId;
      }

      id = R.id.iv_app_item;
      ImageView ivAppItem = rootView.findViewById(id);
      if (ivAppItem == null) {
        break missingId;
      }

      id = R.id.iv_mine_bg_item;
      ImageView ivMineBgItem = rootView.findViewById(id);
      if (ivMineBgItem == null) {
        break missingId;
      }

      id = R.id.iv_mine_status_item;
      ImageView ivMineStatusItem = rootView.findViewById(id);
      if (ivMineStatusItem == null) {
        break missingId;
      }

      id = R.id.tv_app_hint_item;
      TextView tvAppHintItem = rootView.findViewById(id);
      if (tvAppHintItem == null) {
        break missingId;
      }

      id = R.id.tv_app_name_item;
      TextView tvAppNameItem = rootView.findViewById(id);
      if (tvAppNameItem == null) {
        break missingId;
      }

      id = R.id.tv_app_status_item;
      TextView tvAppStatusItem = rootView.findViewById(id);
      if (tvAppStatusItem == null) {
        break missingId;
      }

      id = R.id.tv_app_subname_item;
      TextView tvAppSubnameItem = rootView.findViewById(id);
      if (tvAppSubnameItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here, after all eight lookups have succeeded.
      return new AppItemMineLicenseBinding((LinearLayout) rootView, clAppItem, ivAppItem,
          ivMineBgItem, ivMineStatusItem, tvAppHintItem, tvAppNameItem, tvAppStatusItem,
          tvAppSubnameItem);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
