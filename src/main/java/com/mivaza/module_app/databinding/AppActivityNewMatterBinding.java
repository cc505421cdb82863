/*
 * Maps the app_activity_new_matter layout onto typed fields: a time ImageView and TextView, a
 * SlidingTabLayout and a ViewPager. Every binding is created through bind. bind finds the four
 * views under the given root in a fixed order and builds the binding only when all are present.
 * Otherwise it throws with the resource name of the first absent view.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sy.commonres.view.SlidingTabLayout;
import com.mivaza.module_app.R;

public final class AppActivityNewMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppTime;

  @NonNull
  public final SlidingTabLayout stlCity;

  @NonNull
  public final TextView tvAppTime;

  @NonNull
  public final ViewPager vpCity;

  private AppActivityNewMatterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppTime, @NonNull SlidingTabLayout stlCity,
      @NonNull TextView tvAppTime, @NonNull ViewPager vpCity) {
    this.rootView = rootView;
    this.ivAppTime = ivAppTime;
    this.stlCity = stlCity;
    this.tvAppTime = tvAppTime;
    this.vpCity = vpCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityNewMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityNewMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; any attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.app_activity_new_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityNewMatterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all four failed lookups. Breaking out skips the
    // return and lands on the error path with id still set.
    missingId: {
      id = R.id.iv_app_time;
      ImageView ivAppTime = rootView.findViewById(id);
      if (ivAppTime == null) {
        break missingId;
      }

      id = R.id.stl_city;
      SlidingTabLayout stlCity = rootView.findViewById(id);
      if (stlCity == null) {
        break missingId;
      }

      id = R.id.tv_app_time;
      TextView tvAppTime = rootView.findViewById(id);
      if (tvAppTime == null) {
        break missingId;
      }

      id = R.id.vp_city;
      ViewPager vpCity = rootView.findViewById(id);
      if (vpCity == null) {
        break missingId;
      }

      // The root is not looked up by ID; it is the inflated view itself, cast to LinearLayout.
      return new AppActivityNewMatterBinding((LinearLayout) rootView, ivAppTime, stlCity, tvAppTime,
          vpCity);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the view by its
    // layout ID name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
