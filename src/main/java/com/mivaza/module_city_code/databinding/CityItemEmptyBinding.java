/*
 * Gives typed access to the city_item_empty layout: a LinearLayoutCompat root with an ImageView
 * and a TextView. inflate builds the tree and hands it to bind, which finds the two children by id
 * and builds the binding only when both exist.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_city_code.R;

public final class CityItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPublicEmpty;

  /**
   * This is the same object as the root; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayoutCompat llEmptyItem;

  @NonNull
  public final TextView tvPublicEmpty;

  private CityItemEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPublicEmpty, @NonNull LinearLayoutCompat llEmptyItem,
      @NonNull TextView tvPublicEmpty) {
    this.rootView = rootView;
    this.ivPublicEmpty = ivPublicEmpty;
    this.llEmptyItem = llEmptyItem;
    this.tvPublicEmpty = tvPublicEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the call returns the layout root. parent must be non-null
    // if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.city_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemEmptyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_public_empty;
      ImageView ivPublicEmpty = rootView.findViewById(id);
      if (ivPublicEmpty == null) {
        break missingId;
      }

      // This step sits between the two lookups but cannot fail on a missing id. A root of another
      // type throws ClassCastException here, after iv_public_empty has already been found.
      LinearLayoutCompat llEmptyItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_public_empty;
      TextView tvPublicEmpty = rootView.findViewById(id);
      if (tvPublicEmpty == null) {
        break missingId;
      }

      return new CityItemEmptyBinding((LinearLayoutCompat) rootView, ivPublicEmpty, llEmptyItem,
          tvPublicEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
