/*
 * Gives typed access to the city_item_matter layout: a LinearLayout root holding an ImageView and
 * a TextView. inflate builds the tree and passes it to bind, which finds both children by id and
 * builds the binding only when both are present.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_city_code.R;

public final class CityItemMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCityItem;

  @NonNull
  public final TextView tvCityItem;

  private CityItemMatterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCityItem,
      @NonNull TextView tvCityItem) {
    this.rootView = rootView;
    this.ivCityItem = ivCityItem;
    this.tvCityItem = tvCityItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.city_item_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemMatterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The ids iv_city_item and tv_city_item also appear in other item layouts. findViewById
    // searches only below rootView, so each binding gets its own row's views.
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

      return new CityItemMatterBinding((LinearLayout) rootView, ivCityItem, tvCityItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
