/*
 * View binding for the city_activity_city_code layout, rooted at a ConstraintLayout that holds the
 * tab strip, the toolbar parts and the ViewPager. Inflation always funnels into bind, which
 * resolves the five children in a set order and builds a binding only when every one exists. If
 * any child is missing it throws NullPointerException naming the first absent ID.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivaza.module_city_code.R;

public final class CityActivityCityCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout stlCity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager vpCity;

  private CityActivityCityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout stlCity, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarBack, @NonNull TextView toolbarTitle,
      @NonNull ViewPager vpCity) {
    this.rootView = rootView;
    this.stlCity = stlCity;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.vpCity = vpCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityActivityCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityActivityCityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means a true attachToParent still
    // returns this layout's root rather than the parent; it also requires a non-null parent.
    View root = inflater.inflate(R.layout.city_activity_city_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityActivityCityCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all five checks; after a break, id still holds
    // the ID that was just searched. For example, a layout without vp_city passes four checks and
    // reports vp_city.
    missingId: {
      id = R.id.stl_city;
      SlidingTabLayout stlCity = rootView.findViewById(id);
      if (stlCity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vp_city;
      ViewPager vpCity = rootView.findViewById(id);
      if (vpCity == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and still fails here with
      // ClassCastException.
      return new CityActivityCityCodeBinding((ConstraintLayout) rootView, stlCity, toolbar,
          toolbarBack, toolbarTitle, vpCity);
    }
    // Reached only through a break, so id is always the first missing view, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
