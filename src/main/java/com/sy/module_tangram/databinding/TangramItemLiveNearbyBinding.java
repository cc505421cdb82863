/*
 * Holds typed references to the six required views of the tangram_item_live_nearby layout, whose
 * root is a ConstraintLayout. These are a Group, a MapView from the com.amap.api.maps package, a
 * RecyclerView and three texts. inflate creates the layout and passes its root to bind, which
 * checks each child in turn. bind returns an instance only when all six are present, and otherwise
 * throws naming the first missing ID.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sy.module_tangram.R;

public final class TangramItemLiveNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupLive;

  @NonNull
  public final MapView mvTangramView;

  @NonNull
  public final RecyclerView rvLiveMap;

  @NonNull
  public final TextView tvLiveAddress;

  @NonNull
  public final TextView tvLiveSideService;

  @NonNull
  public final TextView tvLiveTips;

  private TangramItemLiveNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLive, @NonNull MapView mvTangramView, @NonNull RecyclerView rvLiveMap,
      @NonNull TextView tvLiveAddress, @NonNull TextView tvLiveSideService,
      @NonNull TextView tvLiveTips) {
    this.rootView = rootView;
    this.groupLive = groupLive;
    this.mvTangramView = mvTangramView;
    this.rvLiveMap = rvLiveMap;
    this.tvLiveAddress = tvLiveAddress;
    this.tvLiveSideService = tvLiveSideService;
    this.tvLiveTips = tvLiveTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramItemLiveNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramItemLiveNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the addView below does any attaching.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tangram_item_live_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramItemLiveNearbyBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which ID an error names. If the map view and tv_live_tips
    // are both absent, the group lookup succeeds, the break happens at mv_tangram_view, and
    // tv_live_tips is never searched.
    missingId: {
      id = R.id.group_live;
      Group groupLive = rootView.findViewById(id);
      if (groupLive == null) {
        break missingId;
      }

      id = R.id.mv_tangram_view;
      // The lookup is typed to MapView, so the view under mv_tangram_view must be that class or a
      // subclass of it.
      MapView mvTangramView = rootView.findViewById(id);
      if (mvTangramView == null) {
        break missingId;
      }

      id = R.id.rv_live_map;
      RecyclerView rvLiveMap = rootView.findViewById(id);
      if (rvLiveMap == null) {
        break missingId;
      }

      id = R.id.tv_live_address;
      TextView tvLiveAddress = rootView.findViewById(id);
      if (tvLiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_live_side_service;
      TextView tvLiveSideService = rootView.findViewById(id);
      if (tvLiveSideService == null) {
        break missingId;
      }

      id = R.id.tv_live_tips;
      TextView tvLiveTips = rootView.findViewById(id);
      if (tvLiveTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException even after all six lookups succeed.
      return new TangramItemLiveNearbyBinding((ConstraintLayout) rootView, groupLive, mvTangramView,
          rvLiveMap, tvLiveAddress, tvLiveSideService, tvLiveTips);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
