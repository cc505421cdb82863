/*
 * Holds typed references to the ten views of the nearby map screen's layout. inflate builds the
 * view tree and hands it to bind, which looks up each required view by id in turn. The first
 * lookup that finds nothing skips the constructor and throws a NullPointerException naming that
 * id, so an instance exists only when all ten views were found. getRoot returns the root, which
 * bind casts to CoordinatorLayout.
 */
package com.sy.module_nearby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.amap.api.maps.MapView;
import com.flyco.tablayout.SlidingTabLayout;
import com.sy.module_nearby.R;

/**
 * Binds R.layout.nearby_activity_nearby: the map, the toolbar and search bar over it, and the bottom sheet with the tab list and the detail panel.
 */
public final class NearbyActivityNearbyBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MapView mapviewNaarby;

  @NonNull
  public final ConstraintLayout clNearbyToolbar;

  @NonNull
  public final TextView tvNearbyBack;

  @NonNull
  public final LinearLayout llNearbySearch;

  @NonNull
  public final TextView tvNearbySearch;

  @NonNull
  public final LinearLayout llNearbyBottomSheet;

  @NonNull
  public final ImageView ivNearbyBottomSheet;

  @NonNull
  public final SlidingTabLayout stlNearby;

  @NonNull
  public final ViewPager vpNearby;

  @NonNull
  public final LinearLayout llNearbyDetail;

  /**
   * Private: only bind calls it, and only after every lookup has returned a view.
   */
  private NearbyActivityNearbyBinding(@NonNull CoordinatorLayout rootView, @NonNull MapView mapviewNaarby, @NonNull ConstraintLayout clNearbyToolbar, @NonNull TextView tvNearbyBack, @NonNull LinearLayout llNearbySearch, @NonNull TextView tvNearbySearch, @NonNull LinearLayout llNearbyBottomSheet, @NonNull ImageView ivNearbyBottomSheet, @NonNull SlidingTabLayout stlNearby, @NonNull ViewPager vpNearby, @NonNull LinearLayout llNearbyDetail) {
    this.rootView = rootView;
    this.mapviewNaarby = mapviewNaarby;
    this.clNearbyToolbar = clNearbyToolbar;
    this.tvNearbyBack = tvNearbyBack;
    this.llNearbySearch = llNearbySearch;
    this.tvNearbySearch = tvNearbySearch;
    this.llNearbyBottomSheet = llNearbyBottomSheet;
    this.ivNearbyBottomSheet = ivNearbyBottomSheet;
    this.stlNearby = stlNearby;
    this.vpNearby = vpNearby;
    this.llNearbyDetail = llNearbyDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but passing false lets the root take layout params from the parent
    // without being added to it. The addView below attaches it only when asked. With
    // attachToParent true, parent must not be null, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.nearby_activity_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyActivityNearbyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A break from this labelled block skips the return below and falls through to the error path.
    missingId: {
      id = R.id.mapview_naarby;
      MapView mapviewNaarby = rootView.findViewById(id);
      if (mapviewNaarby == null) {
        break missingId;
      }

      id = R.id.cl_nearby_toolbar;
      ConstraintLayout clNearbyToolbar = rootView.findViewById(id);
      if (clNearbyToolbar == null) {
        break missingId;
      }

      id = R.id.tv_nearby_back;
      TextView tvNearbyBack = rootView.findViewById(id);
      if (tvNearbyBack == null) {
        break missingId;
      }

      id = R.id.ll_nearby_search;
      LinearLayout llNearbySearch = rootView.findViewById(id);
      if (llNearbySearch == null) {
        break missingId;
      }

      id = R.id.tv_nearby_search;
      TextView tvNearbySearch = rootView.findViewById(id);
      if (tvNearbySearch == null) {
        break missingId;
      }

      id = R.id.ll_nearby_bottom_sheet;
      LinearLayout llNearbyBottomSheet = rootView.findViewById(id);
      if (llNearbyBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_nearby_bottom_sheet;
      ImageView ivNearbyBottomSheet = rootView.findViewById(id);
      if (ivNearbyBottomSheet == null) {
        break missingId;
      }

      id = R.id.stl_nearby;
      SlidingTabLayout stlNearby = rootView.findViewById(id);
      if (stlNearby == null) {
        break missingId;
      }

      id = R.id.vp_nearby;
      ViewPager vpNearby = rootView.findViewById(id);
      if (vpNearby == null) {
        break missingId;
      }

      id = R.id.ll_nearby_detail;
      LinearLayout llNearbyDetail = rootView.findViewById(id);
      if (llNearbyDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new NearbyActivityNearbyBinding((CoordinatorLayout) rootView, mapviewNaarby, clNearbyToolbar, tvNearbyBack, llNearbySearch, tvNearbySearch, llNearbyBottomSheet, ivNearbyBottomSheet, stlNearby, vpNearby, llNearbyDetail);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only; later ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
