/*
 * Binds the app_view_map_matter layout, a ConstraintLayout root holding a MapView, a RecyclerView,
 * a FrameLayout, an ImageView and a TextView under the permission ids, and two more TextViews. The
 * inflate overloads inflate the root detached, add it to parent if asked, and defer to bind. bind
 * resolves all seven views in declaration order and returns a holder only when each is found. The
 * first absent view ends it with a NullPointerException carrying that id's resource name.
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

public final class AppViewMapMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPermission;

  /**
   * Typed FrameLayout despite its ll_ prefix: the view under ll_permission must be a FrameLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llPermission;

  /**
   * bind only finds this MapView; the binding itself makes no calls on it.
   */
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

  private AppViewMapMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPermission, @NonNull FrameLayout llPermission,
      @NonNull MapView mapCity, @NonNull RecyclerView rvMap, @NonNull TextView tvAppMapMore,
      @NonNull TextView tvMapSubtitle, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.ivPermission = ivPermission;
    this.llPermission = llPermission;
    this.mapCity = mapCity;
    this.rvMap = rvMap;
    this.tvAppMapMore = tvAppMapMore;
    this.tvMapSubtitle = tvMapSubtitle;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewMapMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewMapMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies only the LayoutParams here; addView below does the attaching.
    View root = inflater.inflate(R.layout.app_view_map_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewMapMatterBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The checks run iv_permission, ll_permission, map_city, rv_map, tv_app_map_more,
    // tv_map_subtitle, tv_permission. If only map_city and tv_permission are absent, the message
    // names map_city.
    missingId: {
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

      // The constructor receives the seven views in field order, after the root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new AppViewMapMatterBinding((ConstraintLayout) rootView, ivPermission, llPermission,
          mapCity, rvMap, tvAppMapMore, tvMapSubtitle, tvPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
