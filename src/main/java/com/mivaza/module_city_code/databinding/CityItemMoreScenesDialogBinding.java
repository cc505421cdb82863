/*
 * Gives typed access to the city_item_more_scenes_dialog layout: a ConstraintLayout root holding
 * an ImageView and a TextView. inflate builds the tree and passes it to bind, which finds both
 * views by id and builds the binding only if both exist.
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

public final class CityItemMoreScenesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCityItem;

  @NonNull
  public final TextView tvCityItem;

  private CityItemMoreScenesDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static CityItemMoreScenesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemMoreScenesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the layout root that bind expects. Attaching is done
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.city_item_more_scenes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemMoreScenesDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor, so a caller never sees a binding with a null field. Instead,
    // it gets a NullPointerException that names the absent view.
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

      // This requires a ConstraintLayout root; otherwise a ClassCastException is thrown.
      return new CityItemMoreScenesDialogBinding((ConstraintLayout) rootView, ivCityItem,
          tvCityItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
