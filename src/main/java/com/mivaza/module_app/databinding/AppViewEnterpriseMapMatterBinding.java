/*
 * Binds the app_view_enterprise_map_matter layout, a ConstraintLayout root with an AMap MapView, a
 * RecyclerView, a FrameLayout with a permission image and text, two more TextViews and a
 * background View. inflate creates the tree and hands it to bind, which checks eight ids in a
 * fixed order and builds the binding only when all of them exist. The binding holds only
 * references and calls nothing on the MapView.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.mivaza.module_app.R;

public final class AppViewEnterpriseMapMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPermission;

  /**
   * Declared as FrameLayout under id ll_permission, so the layout must put a FrameLayout or a
   * subclass there, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llPermission;

  @NonNull
  public final MapView mapCity;

  @NonNull
  public final RecyclerView rvMap;

  @NonNull
  public final TextView tvAppMapMore;

  @NonNull
  public final TextView tvMapSubtitle;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final View viewAppBg;

  private AppViewEnterpriseMapMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPermission, @NonNull FrameLayout llPermission,
      @NonNull MapView mapCity, @NonNull RecyclerView rvMap, @NonNull TextView tvAppMapMore,
      @NonNull TextView tvMapSubtitle, @NonNull TextView tvPermission, @NonNull View viewAppBg) {
    this.rootView = rootView;
    this.ivPermission = ivPermission;
    this.llPermission = llPermission;
    this.mapCity = mapCity;
    this.rvMap = rvMap;
    this.tvAppMapMore = tvAppMapMore;
    this.tvMapSubtitle = tvMapSubtitle;
    this.tvPermission = tvPermission;
    this.viewAppBg = viewAppBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewEnterpriseMapMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewEnterpriseMapMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching happens afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_view_enterprise_map_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewEnterpriseMapMatterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments, so a missing view is
      // reported by the first absent id in this sequence.
      id = R.id.iv_permission;
      ImageView ivPermission = rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      FrameLayout llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.map_city;
      MapView mapCity = rootView.findViewById(id);
      if (mapCity == null) {
        break missingId;
      }

      id = R.id.rv_map;
      RecyclerView rvMap = rootView.findViewById(id);
      if (rvMap == null) {
        break missingId;
      }

      id = R.id.tv_app_map_more;
      TextView tvAppMapMore = rootView.findViewById(id);
      if (tvAppMapMore == null) {
        break missingId;
      }

      id = R.id.tv_map_subtitle;
      TextView tvMapSubtitle = rootView.findViewById(id);
      if (tvMapSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.view_app_bg;
      View viewAppBg = rootView.findViewById(id);
      if (viewAppBg == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null.
      return new AppViewEnterpriseMapMatterBinding((ConstraintLayout) rootView, ivPermission,
          llPermission, mapCity, rvMap, tvAppMapMore, tvMapSubtitle, tvPermission, viewAppBg);
    }
    // For example, if map_city and rv_map are both missing, id holds map_city, the third lookup,
    // because the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
