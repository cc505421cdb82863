/*
 * Binds the app_item_mine_service layout, a LinearLayout root with one ImageView and one TextView.
 * The inflate overloads create the views and delegate to bind. bind resolves both children by ID
 * and throws NullPointerException naming the first absent one, so callers never receive a binding
 * with an unset field.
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
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppItemMineServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppItem;

  @NonNull
  public final TextView tvAppItem;

  private AppItemMineServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppItem,
      @NonNull TextView tvAppItem) {
    this.rootView = rootView;
    this.ivAppItem = ivAppItem;
    this.tvAppItem = tvAppItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView rather than by the inflater, so passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.app_item_mine_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMineServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // If iv_app_item is found and tv_app_item is not, id is left at R.id.tv_app_item when the
    // block exits, and that ID is the one reported.
    missingId: {
      id = R.id.iv_app_item;
      ImageView ivAppItem = rootView.findViewById(id);
      if (ivAppItem == null) {
        break missingId;
      }

      id = R.id.tv_app_item;
      TextView tvAppItem = rootView.findViewById(id);
      if (tvAppItem == null) {
        break missingId;
      }

      return new AppItemMineServiceBinding((LinearLayout) rootView, ivAppItem, tvAppItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
