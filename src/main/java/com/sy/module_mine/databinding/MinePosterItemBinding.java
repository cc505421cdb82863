/*
 * Binds the mine_poster_item layout: a LinearLayout root holding two ImageViews. Both inflate
 * overloads pass the new view to bind, which resolves the item image and then the time image and
 * constructs the binding only when both exist.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MinePosterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineItem;

  /**
   * Both image fields share a type, so only the ids tell them apart.
   */
  @NonNull
  public final ImageView ivMineTime;

  private MinePosterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineItem,
      @NonNull ImageView ivMineTime) {
    this.rootView = rootView;
    this.ivMineItem = ivMineItem;
    this.ivMineTime = ivMineTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePosterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_mine_item is checked before iv_mine_time, so a layout lacking both reports
      // iv_mine_item.
      id = R.id.iv_mine_item;
      ImageView ivMineItem = rootView.findViewById(id);
      if (ivMineItem == null) {
        break missingId;
      }

      id = R.id.iv_mine_time;
      ImageView ivMineTime = rootView.findViewById(id);
      if (ivMineTime == null) {
        break missingId;
      }

      return new MinePosterItemBinding((LinearLayout) rootView, ivMineItem, ivMineTime);
    }
    // Reached only by a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
