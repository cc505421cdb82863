/*
 * Builds a typed holder for the map screen's 26 child views and its ConstraintLayout root. The
 * inflate overloads inflate the layout and pass its root to bind, which finds each view by ID in a
 * fixed sequence and constructs the binding only after every lookup succeeds. The first missing
 * view aborts with a NullPointerException carrying its resource name, so a returned binding never
 * has a null field.
 */
package com.sy.module_amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sy.module_amap.R;
import com.sy.module_amap.mvp.ui.view.MapDetailView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds direct references so screen code reads fields instead of repeating findViewById; the
 * references live as long as this object, so keeping it beyond the screen's lifetime keeps the
 * whole view tree reachable.
 */
public final class AmapActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAmapBottom;

  @NonNull
  public final EditText etHomeSearch;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references rather than containing them itself.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivAmapLocation;

  @NonNull
  public final ImageView ivLocateLogo;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final ImageView ivMapBottom;

  @NonNull
  public final ImageView ivMapRobot;

  @NonNull
  public final ImageView ivMapShow;

  @NonNull
  public final LinearLayout llAmapSearch;

  /**
   * Typed as ConstraintLayout even though its ID begins with ll; bind reads it with that type, so
   * the layout must declare a ConstraintLayout or subclass under this ID.
   */
  @NonNull
  public final ConstraintLayout llMapLeft;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MapView mapAmap;

  @NonNull
  public final MapDetailView mdvMap;

  @NonNull
  public final RecyclerView rvMapAddress;

  @NonNull
  public final RecyclerView rvMapBottom;

  @NonNull
  public final RecyclerView rvMapLeft;

  @NonNull
  public final RecyclerView rvMapSearch;

  @NonNull
  public final RecyclerView rvMapService;

  @NonNull
  public final RecyclerView rvMapShow;

  @NonNull
  public final TextView tvMapBottomSubtitle;

  @NonNull
  public final TextView tvMapCategory;

  @NonNull
  public final TextView tvMapMagnify;

  @NonNull
  public final TextView tvMapReduce;

  @NonNull
  public final TextView tvMapShow;

  /**
   * Kept as plain View, so any widget type under view_map_bottom satisfies bind without a
   * narrowing cast.
   */
  @NonNull
  public final View viewMapBottom;

  /**
   * Reachable only from bind, so all 26 view arguments have already passed their null check.
   */
  private AmapActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmapBottom, @NonNull EditText etHomeSearch,
      @NonNull Group groupBottom, @NonNull ImageView ivAmapLocation, @NonNull ImageView ivLocateLogo,
      @NonNull ImageView ivMapBack, @NonNull ImageView ivMapBottom, @NonNull ImageView ivMapRobot,
      @NonNull ImageView ivMapShow, @NonNull LinearLayout llAmapSearch,
      @NonNull ConstraintLayout llMapLeft, @NonNull MagicIndicator magicIndicator,
      @NonNull MapView mapAmap, @NonNull MapDetailView mdvMap, @NonNull RecyclerView rvMapAddress,
      @NonNull RecyclerView rvMapBottom, @NonNull RecyclerView rvMapLeft,
      @NonNull RecyclerView rvMapSearch, @NonNull RecyclerView rvMapService,
      @NonNull RecyclerView rvMapShow, @NonNull TextView tvMapBottomSubtitle,
      @NonNull TextView tvMapCategory, @NonNull TextView tvMapMagnify, @NonNull TextView tvMapReduce,
      @NonNull TextView tvMapShow, @NonNull View viewMapBottom) {
    this.rootView = rootView;
    this.clAmapBottom = clAmapBottom;
    this.etHomeSearch = etHomeSearch;
    this.groupBottom = groupBottom;
    this.ivAmapLocation = ivAmapLocation;
    this.ivLocateLogo = ivLocateLogo;
    this.ivMapBack = ivMapBack;
    this.ivMapBottom = ivMapBottom;
    this.ivMapRobot = ivMapRobot;
    this.ivMapShow = ivMapShow;
    this.llAmapSearch = llAmapSearch;
    this.llMapLeft = llMapLeft;
    this.magicIndicator = magicIndicator;
    this.mapAmap = mapAmap;
    this.mdvMap = mdvMap;
    this.rvMapAddress = rvMapAddress;
    this.rvMapBottom = rvMapBottom;
    this.rvMapLeft = rvMapLeft;
    this.rvMapSearch = rvMapSearch;
    this.rvMapService = rvMapService;
    this.rvMapShow = rvMapShow;
    this.tvMapBottomSubtitle = tvMapBottomSubtitle;
    this.tvMapCategory = tvMapCategory;
    this.tvMapMagnify = tvMapMagnify;
    this.tvMapReduce = tvMapReduce;
    this.tvMapShow = tvMapShow;
    this.viewMapBottom = viewMapBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone, its layout_ attributes ignored, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params here,
    // and the manual addView below runs only when the flag is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.amap_activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so bind's missing-view check applies equally to freshly
    // inflated layouts.
    return bind(root);
  }

  @NonNull
  public static AmapActivityMapBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when a break leaves the block, it identifies exactly
    // the view that was missing.
    int id;
    // Lookups run in this order and stop at the first null; a layout lacking both iv_map_robot and
    // tv_map_show reports only iv_map_robot, because it is checked eighth and the break skips
    // everything after it.
    missingId: {
      id = R.id.cl_amap_bottom;
      ConstraintLayout clAmapBottom = rootView.findViewById(id);
      if (clAmapBottom == null) {
        break missingId;
      }

      id = R.id.et_home_search;
      EditText etHomeSearch = rootView.findViewById(id);
      if (etHomeSearch == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.iv_amap_location;
      ImageView ivAmapLocation = rootView.findViewById(id);
      if (ivAmapLocation == null) {
        break missingId;
      }

      id = R.id.iv_locate_logo;
      ImageView ivLocateLogo = rootView.findViewById(id);
      if (ivLocateLogo == null) {
        break missingId;
      }

      id = R.id.iv_map_back;
      ImageView ivMapBack = rootView.findViewById(id);
      if (ivMapBack == null) {
        break missingId;
      }

      id = R.id.iv_map_bottom;
      ImageView ivMapBottom = rootView.findViewById(id);
      if (ivMapBottom == null) {
        break missingId;
      }

      id = R.id.iv_map_robot;
      ImageView ivMapRobot = rootView.findViewById(id);
      if (ivMapRobot == null) {
        break missingId;
      }

      id = R.id.iv_map_show;
      ImageView ivMapShow = rootView.findViewById(id);
      if (ivMapShow == null) {
        break missingId;
      }

      id = R.id.ll_amap_search;
      LinearLayout llAmapSearch = rootView.findViewById(id);
      if (llAmapSearch == null) {
        break missingId;
      }

      id = R.id.ll_map_left;
      ConstraintLayout llMapLeft = rootView.findViewById(id);
      if (llMapLeft == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // findViewById returns a generic type inferred from the variable, so a view of an unrelated
      // class under this ID throws ClassCastException here rather than being reported as missing.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.map_amap;
      MapView mapAmap = rootView.findViewById(id);
      if (mapAmap == null) {
        break missingId;
      }

      id = R.id.mdv_map;
      // The module's own view class is looked up the same way as framework widgets, so the layout
      // must place a MapDetailView, or a subclass, under mdv_map.
      MapDetailView mdvMap = rootView.findViewById(id);
      if (mdvMap == null) {
        break missingId;
      }

      id = R.id.rv_map_address;
      RecyclerView rvMapAddress = rootView.findViewById(id);
      if (rvMapAddress == null) {
        break missingId;
      }

      id = R.id.rv_map_bottom;
      RecyclerView rvMapBottom = rootView.findViewById(id);
      if (rvMapBottom == null) {
        break missingId;
      }

      id = R.id.rv_map_left;
      RecyclerView rvMapLeft = rootView.findViewById(id);
      if (rvMapLeft == null) {
        break missingId;
      }

      id = R.id.rv_map_search;
      RecyclerView rvMapSearch = rootView.findViewById(id);
      if (rvMapSearch == null) {
        break missingId;
      }

      id = R.id.rv_map_service;
      RecyclerView rvMapService = rootView.findViewById(id);
      if (rvMapService == null) {
        break missingId;
      }

      id = R.id.rv_map_show;
      RecyclerView rvMapShow = rootView.findViewById(id);
      if (rvMapShow == null) {
        break missingId;
      }

      id = R.id.tv_map_bottom_subtitle;
      TextView tvMapBottomSubtitle = rootView.findViewById(id);
      if (tvMapBottomSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_map_category;
      TextView tvMapCategory = rootView.findViewById(id);
      if (tvMapCategory == null) {
        break missingId;
      }

      id = R.id.tv_map_magnify;
      TextView tvMapMagnify = rootView.findViewById(id);
      if (tvMapMagnify == null) {
        break missingId;
      }

      id = R.id.tv_map_reduce;
      TextView tvMapReduce = rootView.findViewById(id);
      if (tvMapReduce == null) {
        break missingId;
      }

      id = R.id.tv_map_show;
      TextView tvMapShow = rootView.findViewById(id);
      if (tvMapShow == null) {
        break missingId;
      }

      id = R.id.view_map_bottom;
      // As the last lookup, this is only reached when all 25 earlier views were found.
      View viewMapBottom = rootView.findViewById(id);
      if (viewMapBottom == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind also assumes the view it was given is the
      // layout's ConstraintLayout root.
      return new AmapActivityMapBinding((ConstraintLayout) rootView, clAmapBottom, etHomeSearch,
          groupBottom, ivAmapLocation, ivLocateLogo, ivMapBack, ivMapBottom, ivMapRobot, ivMapShow,
          llAmapSearch, llMapLeft, magicIndicator, mapAmap, mdvMap, rvMapAddress, rvMapBottom,
          rvMapLeft, rvMapSearch, rvMapService, rvMapShow, tvMapBottomSubtitle, tvMapCategory,
          tvMapMagnify, tvMapReduce, tvMapShow, viewMapBottom);
    }
    // Converts the last attempted ID into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers of bind or inflate never need a
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
