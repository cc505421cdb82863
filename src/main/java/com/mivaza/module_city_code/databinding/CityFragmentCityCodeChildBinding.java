/*
 * Gives typed access to the city_fragment_city_code_child layout: a ConstraintLayout root with a
 * header view, a CheckBox, a plain View, two ImageViews, two RecyclerViews and two TextViews.
 * inflate builds the tree from the layout and hands it to bind. bind looks up each child by id in
 * a fixed order, throws at the first one missing, and only then calls the private constructor, so
 * every public field is set and final for the life of the binding.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.ArcHeaderView;
import com.mivaza.module_city_code.R;

public final class CityFragmentCityCodeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcHeaderView arcCity;

  @NonNull
  public final CheckBox cbCity;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivCityCode;

  /**
   * This is not a child: bind sets it to the root view itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout llCity;

  @NonNull
  public final RecyclerView rvCityMatter;

  @NonNull
  public final RecyclerView rvCityOther;

  @NonNull
  public final TextView tvCityRefresh;

  @NonNull
  public final TextView tvCityTime;

  private CityFragmentCityCodeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcHeaderView arcCity, @NonNull CheckBox cbCity, @NonNull View fakeStatusBar,
      @NonNull ImageView ivCity, @NonNull ImageView ivCityCode, @NonNull ConstraintLayout llCity,
      @NonNull RecyclerView rvCityMatter, @NonNull RecyclerView rvCityOther,
      @NonNull TextView tvCityRefresh, @NonNull TextView tvCityTime) {
    this.rootView = rootView;
    this.arcCity = arcCity;
    this.cbCity = cbCity;
    this.fakeStatusBar = fakeStatusBar;
    this.ivCity = ivCity;
    this.ivCityCode = ivCityCode;
    this.llCity = llCity;
    this.rvCityMatter = rvCityMatter;
    this.rvCityOther = rvCityOther;
    this.tvCityRefresh = tvCityRefresh;
    this.tvCityTime = tvCityTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityFragmentCityCodeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityFragmentCityCodeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_fragment_city_code_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityFragmentCityCodeChildBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if iv_city_code is absent, arc_city, cb_city,
    // fake_status_bar and iv_city are found first, the break leaves id at R.id.iv_city_code, and
    // the RecyclerViews and TextViews are never searched.
    missingId: {
      id = R.id.arc_city;
      ArcHeaderView arcCity = rootView.findViewById(id);
      if (arcCity == null) {
        break missingId;
      }

      id = R.id.cb_city;
      CheckBox cbCity = rootView.findViewById(id);
      if (cbCity == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = rootView.findViewById(id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_city_code;
      ImageView ivCityCode = rootView.findViewById(id);
      if (ivCityCode == null) {
        break missingId;
      }

      // The root needs no lookup, so this step can never take the missing-view path. A root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout llCity = (ConstraintLayout) rootView;

      id = R.id.rv_city_matter;
      RecyclerView rvCityMatter = rootView.findViewById(id);
      if (rvCityMatter == null) {
        break missingId;
      }

      id = R.id.rv_city_other;
      RecyclerView rvCityOther = rootView.findViewById(id);
      if (rvCityOther == null) {
        break missingId;
      }

      id = R.id.tv_city_refresh;
      TextView tvCityRefresh = rootView.findViewById(id);
      if (tvCityRefresh == null) {
        break missingId;
      }

      id = R.id.tv_city_time;
      TextView tvCityTime = rootView.findViewById(id);
      if (tvCityTime == null) {
        break missingId;
      }

      return new CityFragmentCityCodeChildBinding((ConstraintLayout) rootView, arcCity, cbCity,
          fakeStatusBar, ivCity, ivCityCode, llCity, rvCityMatter, rvCityOther, tvCityRefresh,
          tvCityTime);
    }
    // getResourceName turns the saved int id back into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
