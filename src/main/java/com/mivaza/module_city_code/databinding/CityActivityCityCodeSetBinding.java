/*
 * View binding for the city_activity_city_code_set layout, a LinearLayout root with a toolbar
 * container, a CommonTabLayout and four text views. The inflate overloads create the hierarchy and
 * pass its root to bind, which resolves the six children in declaration order. bind returns a
 * binding holding all six, or throws NullPointerException naming the first ID it could not find.
 * Nothing is cached beyond these final references.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.mivaza.module_city_code.R;

public final class CityActivityCityCodeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAmapToolbar;

  @NonNull
  public final CommonTabLayout ctlMine;

  @NonNull
  public final TextView tvCityCode;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCityToolbarRight;

  @NonNull
  public final TextView tvCityType;

  private CityActivityCityCodeSetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAmapToolbar, @NonNull CommonTabLayout ctlMine,
      @NonNull TextView tvCityCode, @NonNull TextView tvCityName,
      @NonNull TextView tvCityToolbarRight, @NonNull TextView tvCityType) {
    this.rootView = rootView;
    this.clAmapToolbar = clAmapToolbar;
    this.ctlMine = ctlMine;
    this.tvCityCode = tvCityCode;
    this.tvCityName = tvCityName;
    this.tvCityToolbarRight = tvCityToolbarRight;
    this.tvCityType = tvCityType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityActivityCityCodeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so callers such as setContentView get a
    // standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityActivityCityCodeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by the explicit addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.city_activity_city_code_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityActivityCityCodeSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each search covers the root and all its descendants. For
    // example, if cl_amap_toolbar and ctl_mine resolve but tv_city_code does not, id is left as
    // R.id.tv_city_code and the remaining three searches are skipped.
    missingId: {
      id = R.id.cl_amap_toolbar;
      ConstraintLayout clAmapToolbar = rootView.findViewById(id);
      if (clAmapToolbar == null) {
        break missingId;
      }

      id = R.id.ctl_mine;
      CommonTabLayout ctlMine = rootView.findViewById(id);
      if (ctlMine == null) {
        break missingId;
      }

      id = R.id.tv_city_code;
      TextView tvCityCode = rootView.findViewById(id);
      if (tvCityCode == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_city_toolbar_right;
      TextView tvCityToolbarRight = rootView.findViewById(id);
      if (tvCityToolbarRight == null) {
        break missingId;
      }

      id = R.id.tv_city_type;
      TextView tvCityType = rootView.findViewById(id);
      if (tvCityType == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise the cast throws ClassCastException even
      // though all six children were found.
      return new CityActivityCityCodeSetBinding((LinearLayout) rootView, clAmapToolbar, ctlMine,
          tvCityCode, tvCityName, tvCityToolbarRight, tvCityType);
    }
    // The resource name, not the bare integer, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
