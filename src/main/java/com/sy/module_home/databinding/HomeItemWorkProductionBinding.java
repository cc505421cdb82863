/*
 * Binds an image-and-label item, R.layout.home_item_work_production, whose LinearLayout root holds
 * an ImageView and a TextView. Either inflate overload builds the tree and hands it to bind. bind
 * resolves the image before the text and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.sy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_home.R;

public final class HomeItemWorkProductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeItem;

  @NonNull
  public final TextView tvHomeItem;

  private HomeItemWorkProductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeItem, @NonNull TextView tvHomeItem) {
    this.rootView = rootView;
    this.ivHomeItem = ivHomeItem;
    this.tvHomeItem = tvHomeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemWorkProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemWorkProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root that bind casts, and the parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.home_item_work_production, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemWorkProductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_home_item;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // instead of reaching the missing-view message.
      ImageView ivHomeItem = (ImageView) rootView.findViewById(id);
      if (ivHomeItem == null) {
        break missingId;
      }

      id = R.id.tv_home_item;
      TextView tvHomeItem = (TextView) rootView.findViewById(id);
      if (tvHomeItem == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The root is cast to LinearLayout, matching the
      // getRoot return type.
      return new HomeItemWorkProductionBinding((LinearLayout) rootView, ivHomeItem, tvHomeItem);
    }
    // Reached only through a break, so id holds the looked-up id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
