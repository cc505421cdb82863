/*
 * Turns the address-search layout into a typed holder of its 13 child views plus the root. Both
 * inflate overloads inflate the layout and hand the root to bind, which looks each view up by ID
 * in a fixed order and only builds the object once all are found. Any absent view ends the lookup
 * with a NullPointerException naming that view's resource, so callers either get a fully populated
 * binding or none.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sy.module_amap.R;

public final class AmapActivityAddressSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is kept private while the child views are
   * public final fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAmapBottom;

  @NonNull
  public final ConstraintLayout clAmapToolbar;

  @NonNull
  public final EditText etHomeSearch;

  @NonNull
  public final ImageView ivAmapLocation;

  @NonNull
  public final ImageView ivLocateLogo;

  @NonNull
  public final LinearLayout llAmapSearch;

  @NonNull
  public final MapView mapAmap;

  @NonNull
  public final RecyclerView rvAmap;

  @NonNull
  public final TextView tvAmapAddress;

  @NonNull
  public final TextView tvAmapAddressDetail;

  @NonNull
  public final TextView tvAmapDistance;

  @NonNull
  public final TextView tvAmapHint;

  @NonNull
  public final TextView tvAmapToolbarRight;

  /**
   * Private so that bind is the only way in, which guarantees every argument was checked non-null
   * before construction.
   */
  private AmapActivityAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmapBottom, @NonNull ConstraintLayout clAmapToolbar,
      @NonNull EditText etHomeSearch, @NonNull ImageView ivAmapLocation,
      @NonNull ImageView ivLocateLogo, @NonNull LinearLayout llAmapSearch, @NonNull MapView mapAmap,
      @NonNull RecyclerView rvAmap, @NonNull TextView tvAmapAddress,
      @NonNull TextView tvAmapAddressDetail, @NonNull TextView tvAmapDistance,
      @NonNull TextView tvAmapHint, @NonNull TextView tvAmapToolbarRight) {
    this.rootView = rootView;
    this.clAmapBottom = clAmapBottom;
    this.clAmapToolbar = clAmapToolbar;
    this.etHomeSearch = etHomeSearch;
    this.ivAmapLocation = ivAmapLocation;
    this.ivLocateLogo = ivLocateLogo;
    this.llAmapSearch = llAmapSearch;
    this.mapAmap = mapAmap;
    this.rvAmap = rvAmap;
    this.tvAmapAddress = tvAmapAddress;
    this.tvAmapAddressDetail = tvAmapAddressDetail;
    this.tvAmapDistance = tvAmapDistance;
    this.tvAmapHint = tvAmapHint;
    this.tvAmapToolbarRight = tvAmapToolbarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; parent is
    // still used to build the root's layout params, and attachToParent set to true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.amap_activity_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapActivityAddressSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // came back null.
    int id;
    // Each failed lookup breaks out of this block, skipping the return; for example if
    // et_home_search is absent, the first two lookups succeed, id is left at R.id.et_home_search,
    // and the code below reports that entry.
    missingId: {
      id = R.id.cl_amap_bottom;
      ConstraintLayout clAmapBottom = rootView.findViewById(id);
      if (clAmapBottom == null) {
        break missingId;
      }

      id = R.id.cl_amap_toolbar;
      ConstraintLayout clAmapToolbar = rootView.findViewById(id);
      if (clAmapToolbar == null) {
        break missingId;
      }

      id = R.id.et_home_search;
      EditText etHomeSearch = rootView.findViewById(id);
      if (etHomeSearch == null) {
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

      id = R.id.ll_amap_search;
      LinearLayout llAmapSearch = rootView.findViewById(id);
      if (llAmapSearch == null) {
        break missingId;
      }

      id = R.id.map_amap;
      MapView mapAmap = rootView.findViewById(id);
      if (mapAmap == null) {
        break missingId;
      }

      id = R.id.rv_amap;
      RecyclerView rvAmap = rootView.findViewById(id);
      if (rvAmap == null) {
        break missingId;
      }

      id = R.id.tv_amap_address;
      TextView tvAmapAddress = rootView.findViewById(id);
      if (tvAmapAddress == null) {
        break missingId;
      }

      id = R.id.tv_amap_address_detail;
      TextView tvAmapAddressDetail = rootView.findViewById(id);
      if (tvAmapAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_amap_distance;
      TextView tvAmapDistance = rootView.findViewById(id);
      if (tvAmapDistance == null) {
        break missingId;
      }

      id = R.id.tv_amap_hint;
      TextView tvAmapHint = rootView.findViewById(id);
      if (tvAmapHint == null) {
        break missingId;
      }

      id = R.id.tv_amap_toolbar_right;
      TextView tvAmapToolbarRight = rootView.findViewById(id);
      if (tvAmapToolbarRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a view of another type fails here with
      // ClassCastException even when all 13 children exist.
      return new AmapActivityAddressSearchBinding((ConstraintLayout) rootView, clAmapBottom,
          clAmapToolbar, etHomeSearch, ivAmapLocation, ivLocateLogo, llAmapSearch, mapAmap, rvAmap,
          tvAmapAddress, tvAmapAddressDetail, tvAmapDistance, tvAmapHint, tvAmapToolbarRight);
    }
    // Turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
