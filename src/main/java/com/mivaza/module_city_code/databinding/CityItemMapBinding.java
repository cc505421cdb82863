/*
 * Gives typed access to the city_item_map layout: a ConstraintLayout root with two ImageViews and
 * two TextViews. inflate builds the tree and hands it to bind, which finds the four children by id
 * in a fixed order and only then calls the private constructor, so all public fields are set.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_city_code.R;

public final class CityItemMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowItem;

  @NonNull
  public final ImageView ivCityItem;

  @NonNull
  public final TextView tvCityKeyItem;

  @NonNull
  public final TextView tvCityValueItem;

  private CityItemMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowItem,
      @NonNull ImageView ivCityItem, @NonNull TextView tvCityKeyItem,
      @NonNull TextView tvCityValueItem) {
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
  public static CityItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout root. The manual addView afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.city_item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemMapBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The order matters only for which view the error names. For example, if both text views are
    // missing, id stops at R.id.tv_city_key_item and that one is reported.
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

      // This requires a ConstraintLayout root; another type throws ClassCastException.
      return new CityItemMapBinding((ConstraintLayout) rootView, ivArrowItem, ivCityItem,
          tvCityKeyItem, tvCityValueItem);
    }
    // Resolves the saved id to its package:id/name string; in the case above, the message ends in
    // id/tv_city_key_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
