/*
 * Gives typed access to the city_item_mine_city_code layout: a ConstraintLayout root holding an
 * ImageView and a TextView. inflate builds the tree and passes it to bind, which looks both up by
 * id and constructs the binding only when each is found.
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

public final class CityItemMineCityCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCityItem;

  @NonNull
  public final TextView tvCityItem;

  private CityItemMineCityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCityItem, @NonNull TextView tvCityItem) {
    this.rootView = rootView;
    this.ivCityItem = ivCityItem;
    this.tvCityItem = tvCityItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemMineCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemMineCityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root. With attachToParent
    // true, the root is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.city_item_mine_city_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemMineCityCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_city_item;
      ImageView ivCityItem = rootView.findViewById(id);
      if (ivCityItem == null) {
        break missingId;
      }

      id = R.id.tv_city_item;
      TextView tvCityItem = rootView.findViewById(id);
      if (tvCityItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new CityItemMineCityCodeBinding((ConstraintLayout) rootView, ivCityItem, tvCityItem);
    }
    // For example, if iv_city_item is missing, id stays R.id.iv_city_item, tv_city_item is never
    // searched, and the message ends in id/iv_city_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
