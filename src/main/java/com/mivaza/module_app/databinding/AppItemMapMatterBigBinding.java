/*
 * Wraps one inflated app_item_map_matter_big layout and holds its ConstraintLayout root and four
 * children: two ImageViews and two TextViews. inflate builds the tree and delegates to bind. bind
 * can also wrap a tree that already exists, and it returns a binding only once all four children
 * are found.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppItemMapMatterBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four child fields is non-null once constructed, because bind checks each one
   * before calling the constructor.
   */
  @NonNull
  public final ImageView ivArrowItem;

  @NonNull
  public final ImageView ivCityItem;

  @NonNull
  public final TextView tvCityKeyItem;

  @NonNull
  public final TextView tvCityValueItem;

  private AppItemMapMatterBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowItem, @NonNull ImageView ivCityItem,
      @NonNull TextView tvCityKeyItem, @NonNull TextView tvCityValueItem) {
    this.rootView = rootView;
    this.ivArrowItem = ivArrowItem;
    this.ivCityItem = ivCityItem;
    this.tvCityKeyItem = tvCityKeyItem;
    this.tvCityValueItem = tvCityValueItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMapMatterBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMapMatterBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The manual addView below
    // then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_map_matter_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMapMatterBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order decides the message. Lookups go iv_arrow_item, iv_city_item, tv_city_key_item,
    // tv_city_value_item, and the first null breaks out with its id kept, so if both TextViews are
    // missing, only tv_city_key_item is reported.
    missingId: {
      id = R.id.iv_arrow_item;
      ImageView ivArrowItem = rootView.findViewById(id);
      if (ivArrowItem == null) {
        break missingId;
      }

      id = R.id.iv_city_item;
      ImageView ivCityItem = rootView.findViewById(id);
      if (ivCityItem == null) {
        break missingId;
      }

      id = R.id.tv_city_key_item;
      TextView tvCityKeyItem = rootView.findViewById(id);
      if (tvCityKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_city_value_item;
      TextView tvCityValueItem = rootView.findViewById(id);
      if (tvCityValueItem == null) {
        break missingId;
      }

      return new AppItemMapMatterBigBinding((ConstraintLayout) rootView, ivArrowItem, ivCityItem,
          tvCityKeyItem, tvCityValueItem);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
