/*
 * Binds the layout R.layout.map_indicator_common_service, rooted in a LinearLayout, to its
 * ImageView ivAmapItem and TextView tvAmapItem. Both inflate overloads pass the new root to bind.
 * Only when both children are found does bind wrap them with the root in a new instance; getRoot
 * returns that root.
 */
package com.sy.module_amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_amap.R;

public final class MapIndicatorCommonServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAmapItem;

  @NonNull
  public final TextView tvAmapItem;

  private MapIndicatorCommonServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAmapItem, @NonNull TextView tvAmapItem) {
    this.rootView = rootView;
    this.ivAmapItem = ivAmapItem;
    this.tvAmapItem = tvAmapItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapIndicatorCommonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapIndicatorCommonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; addView does the attaching, so bind receives the
    // inflated root instead of the parent.
    View root = inflater.inflate(R.layout.map_indicator_common_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapIndicatorCommonServiceBinding bind(@NonNull View rootView) {
    int id;
    // id names the current lookup, so if the image is absent the exception reports iv_amap_item
    // even when the text view is also absent.
    missingId: {
      id = R.id.iv_amap_item;
      ImageView ivAmapItem = rootView.findViewById(id);
      if (ivAmapItem == null) {
        break missingId;
      }

      id = R.id.tv_amap_item;
      TextView tvAmapItem = rootView.findViewById(id);
      if (tvAmapItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MapIndicatorCommonServiceBinding((LinearLayout) rootView, ivAmapItem, tvAmapItem);
    }
    // The resource name turns the numeric ID into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
