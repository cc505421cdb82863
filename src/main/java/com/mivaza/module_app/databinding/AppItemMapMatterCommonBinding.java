/*
 * Wraps one inflated app_item_map_matter_common layout: a LinearLayout root, a nested
 * LinearLayout, an ImageView and two TextViews. inflate builds the tree and hands it to bind. bind
 * can also wrap an existing tree and constructs the binding only after all four lookups succeed.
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

public final class AppItemMapMatterCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCityItem;

  /**
   * Unlike rootView, this LinearLayout is found by id inside the tree rather than taken from the
   * cast root.
   */
  @NonNull
  public final LinearLayout llCityItem;

  @NonNull
  public final TextView tvCityKeyItem;

  @NonNull
  public final TextView tvCityValueItem;

  private AppItemMapMatterCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCityItem, @NonNull LinearLayout llCityItem,
      @NonNull TextView tvCityKeyItem, @NonNull TextView tvCityValueItem) {
    this.rootView = rootView;
    this.ivCityItem = ivCityItem;
    this.llCityItem = llCityItem;
    this.tvCityKeyItem = tvCityKeyItem;
    this.tvCityValueItem = tvCityValueItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMapMatterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMapMatterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back. With attachToParent true it is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_map_matter_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMapMatterCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search records its id first, and the first null breaks out with that id kept. If
    // ll_city_item is missing, both TextView searches are skipped and the message names
    // ll_city_item.
    missingId: {
      id = R.id.iv_city_item;
      ImageView ivCityItem = rootView.findViewById(id);
      if (ivCityItem == null) {
        break missingId;
      }

      id = R.id.ll_city_item;
      LinearLayout llCityItem = rootView.findViewById(id);
      if (llCityItem == null) {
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

      // The root cast runs last and throws ClassCastException if the root is not a LinearLayout.
      return new AppItemMapMatterCommonBinding((LinearLayout) rootView, ivCityItem, llCityItem,
          tvCityKeyItem, tvCityValueItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
