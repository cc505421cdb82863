/*
 * Gives typed access to the city_item_code_record layout: a ConstraintLayout root, one ImageView
 * and eight TextViews, six of them paired as a key view and a value view for address, area and
 * time. inflate builds the tree and hands it to bind. bind takes the root as clCityItem, then
 * finds the other nine views by id in a fixed order and throws at the first missing one, so the
 * private constructor only ever receives a complete set.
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

public final class CityItemCodeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view; bind does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout clCityItem;

  @NonNull
  public final ImageView ivCityTypeItem;

  @NonNull
  public final TextView tvCityAddressKeyItem;

  @NonNull
  public final TextView tvCityAddressValueItem;

  @NonNull
  public final TextView tvCityAreaKeyItem;

  @NonNull
  public final TextView tvCityAreaValueItem;

  @NonNull
  public final TextView tvCityRightTypeItem;

  @NonNull
  public final TextView tvCityTimeKeyItem;

  @NonNull
  public final TextView tvCityTimeValueItem;

  @NonNull
  public final TextView tvCityTypeItem;

  private CityItemCodeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCityItem, @NonNull ImageView ivCityTypeItem,
      @NonNull TextView tvCityAddressKeyItem, @NonNull TextView tvCityAddressValueItem,
      @NonNull TextView tvCityAreaKeyItem, @NonNull TextView tvCityAreaValueItem,
      @NonNull TextView tvCityRightTypeItem, @NonNull TextView tvCityTimeKeyItem,
      @NonNull TextView tvCityTimeValueItem, @NonNull TextView tvCityTypeItem) {
    this.rootView = rootView;
    this.clCityItem = clCityItem;
    this.ivCityTypeItem = ivCityTypeItem;
    this.tvCityAddressKeyItem = tvCityAddressKeyItem;
    this.tvCityAddressValueItem = tvCityAddressValueItem;
    this.tvCityAreaKeyItem = tvCityAreaKeyItem;
    this.tvCityAreaValueItem = tvCityAreaValueItem;
    this.tvCityRightTypeItem = tvCityRightTypeItem;
    this.tvCityTimeKeyItem = tvCityTimeKeyItem;
    this.tvCityTimeValueItem = tvCityTimeValueItem;
    this.tvCityTypeItem = tvCityTypeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemCodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root for bind. The root is attached
    // afterwards by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.city_item_code_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemCodeRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is recorded, so it cannot take the missing-view path. A root
      // that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout clCityItem = (ConstraintLayout) rootView;

      // From here on, each lookup records its id before searching, so a break always leaves id
      // holding the id that failed. For example, if tv_city_area_key_item is missing, the three
      // views before it are found and the five after it are never searched.
      id = R.id.iv_city_type_item;
      ImageView ivCityTypeItem = rootView.findViewById(id);
      if (ivCityTypeItem == null) {
        break missingId;
      }

      id = R.id.tv_city_address_key_item;
      TextView tvCityAddressKeyItem = rootView.findViewById(id);
      if (tvCityAddressKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_city_address_value_item;
      TextView tvCityAddressValueItem = rootView.findViewById(id);
      if (tvCityAddressValueItem == null) {
        break missingId;
      }

      id = R.id.tv_city_area_key_item;
      TextView tvCityAreaKeyItem = rootView.findViewById(id);
      if (tvCityAreaKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_city_area_value_item;
      TextView tvCityAreaValueItem = rootView.findViewById(id);
      if (tvCityAreaValueItem == null) {
        break missingId;
      }

      id = R.id.tv_city_right_type_item;
      TextView tvCityRightTypeItem = rootView.findViewById(id);
      if (tvCityRightTypeItem == null) {
        break missingId;
      }

      id = R.id.tv_city_time_key_item;
      TextView tvCityTimeKeyItem = rootView.findViewById(id);
      if (tvCityTimeKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_city_time_value_item;
      TextView tvCityTimeValueItem = rootView.findViewById(id);
      if (tvCityTimeValueItem == null) {
        break missingId;
      }

      id = R.id.tv_city_type_item;
      TextView tvCityTypeItem = rootView.findViewById(id);
      if (tvCityTypeItem == null) {
        break missingId;
      }

      // rootView is cast again here even though clCityItem already holds the same object, so
      // getRoot() and clCityItem return one view.
      return new CityItemCodeRecordBinding((ConstraintLayout) rootView, clCityItem, ivCityTypeItem,
          tvCityAddressKeyItem, tvCityAddressValueItem, tvCityAreaKeyItem, tvCityAreaValueItem,
          tvCityRightTypeItem, tvCityTimeKeyItem, tvCityTimeValueItem, tvCityTypeItem);
    }
    // The saved id is turned back into its package:id/name form so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
