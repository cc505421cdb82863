/*
 * Binds the views of the city_item_other layout for use as a list item. inflate turns the layout
 * into a view tree and hands the root to bind. bind finds the image and text children by id and
 * wraps them, together with the LinearLayout root, in one immutable holder. Because bind throws
 * when either id is absent, a layout edit that drops or renames one of them fails at bind time and
 * never leaves a null field.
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

public final class CityItemOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCityItem;

  @NonNull
  public final TextView tvCityItem;

  private CityItemOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCityItem,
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
  public static CityItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so the returned binding's root is
    // always the inflated LinearLayout and not the parent. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.city_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemOtherBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first view that is missing
    int id;
    // In this labeled block each failed lookup breaks out with id still naming the view that was
    // not found. One error path serves both lookups, and the image is checked before the text.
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

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CityItemOtherBinding((LinearLayout) rootView, ivCityItem, tvCityItem);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
