/*
 * Typed holder for the ten child views of the live_fragment_live layout, including a banner, a map
 * view, three RecyclerViews and a constraint Group. inflate produces the tree and passes it to
 * bind, which resolves every field by ID in declaration order. bind builds the instance only when
 * all ten are present, and the root must be a LinearLayout. Callers reach children through the
 * public final fields and the root through getRoot.
 */
package com.sy.moudule_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.maps.MapView;
import com.sy.moudule_live.R;

public final class LiveFragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerLive;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final Group groupLive;

  @NonNull
  public final ImageView ivLiveSearch;

  @NonNull
  public final MapView mvLive;

  @NonNull
  public final RecyclerView rvLiveBottom;

  @NonNull
  public final RecyclerView rvLiveHead;

  @NonNull
  public final RecyclerView rvLiveMap;

  @NonNull
  public final TextView tvLiveAddress;

  @NonNull
  public final TextView tvLiveSideService;

  private LiveFragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull BGABanner bannerLive,
      @NonNull View fakeStatusBar, @NonNull Group groupLive, @NonNull ImageView ivLiveSearch,
      @NonNull MapView mvLive, @NonNull RecyclerView rvLiveBottom, @NonNull RecyclerView rvLiveHead,
      @NonNull RecyclerView rvLiveMap, @NonNull TextView tvLiveAddress,
      @NonNull TextView tvLiveSideService) {
    this.rootView = rootView;
    this.bannerLive = bannerLive;
    this.fakeStatusBar = fakeStatusBar;
    this.groupLive = groupLive;
    this.ivLiveSearch = ivLiveSearch;
    this.mvLive = mvLive;
    this.rvLiveBottom = rvLiveBottom;
    this.rvLiveHead = rvLiveHead;
    this.rvLiveMap = rvLiveMap;
    this.tvLiveAddress = tvLiveAddress;
    this.tvLiveSideService = tvLiveSideService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the result is always the layout root. When
    // attachToParent is true the root is added to parent afterwards, and parent then must not be
    // null.
    View root = inflater.inflate(R.layout.live_fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentLiveBinding bind(@NonNull View rootView) {
    // Set just before each break so the code after the labeled block knows which lookup failed; it
    // is only read on that path.
    int id;
    // Each lookup breaks out of this block on the first null, so later IDs are never searched.
    // Example: if both fake_status_bar and mv_live are absent, the banner is found,
    // fake_status_bar fails second, and the exception names fake_status_bar only.
    missingId: {
      BGABanner bannerLive = rootView.findViewById(R.id.banner_live);
      if (bannerLive == null) {
        id = R.id.banner_live;
        break missingId;
      }

      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        id = R.id.fake_status_bar;
        break missingId;
      }

      Group groupLive = rootView.findViewById(R.id.group_live);
      if (groupLive == null) {
        id = R.id.group_live;
        break missingId;
      }

      ImageView ivLiveSearch = rootView.findViewById(R.id.iv_live_search);
      if (ivLiveSearch == null) {
        id = R.id.iv_live_search;
        break missingId;
      }

      MapView mvLive = rootView.findViewById(R.id.mv_live);
      if (mvLive == null) {
        id = R.id.mv_live;
        break missingId;
      }

      RecyclerView rvLiveBottom = rootView.findViewById(R.id.rv_live_bottom);
      if (rvLiveBottom == null) {
        id = R.id.rv_live_bottom;
        break missingId;
      }

      RecyclerView rvLiveHead = rootView.findViewById(R.id.rv_live_head);
      if (rvLiveHead == null) {
        id = R.id.rv_live_head;
        break missingId;
      }

      RecyclerView rvLiveMap = rootView.findViewById(R.id.rv_live_map);
      if (rvLiveMap == null) {
        id = R.id.rv_live_map;
        break missingId;
      }

      TextView tvLiveAddress = rootView.findViewById(R.id.tv_live_address);
      if (tvLiveAddress == null) {
        id = R.id.tv_live_address;
        break missingId;
      }

      TextView tvLiveSideService = rootView.findViewById(R.id.tv_live_side_service);
      if (tvLiveSideService == null) {
        id = R.id.tv_live_side_service;
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new LiveFragmentLiveBinding((LinearLayout) rootView, bannerLive, fakeStatusBar,
          groupLive, ivLiveSearch, mvLive, rvLiveBottom, rvLiveHead, rvLiveMap, tvLiveAddress,
          tvLiveSideService);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
