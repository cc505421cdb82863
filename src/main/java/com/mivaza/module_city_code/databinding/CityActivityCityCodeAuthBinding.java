/*
 * View binding for the city_activity_city_code_auth layout, whose root is a LinearLayout with
 * eight required child views. Both inflate overloads end in bind, which looks the children up by
 * ID in a fixed order and stops at the first one that is absent. It then either builds the binding
 * from all the found views or throws an error that names the missing ID. The instance only keeps
 * references and never searches the hierarchy again, so views swapped in after binding are not
 * reflected.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_city_code.R;

public final class CityActivityCityCodeAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCityArrow;

  @NonNull
  public final ImageView ivCityTips;

  @NonNull
  public final ConstraintLayout llCityContent;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvCityAllAuth;

  @NonNull
  public final TextView tvCityTypeKey;

  @NonNull
  public final TextView tvCityTypeValue;

  @NonNull
  public final View viewCity;

  private CityActivityCityCodeAuthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCityArrow, @NonNull ImageView ivCityTips,
      @NonNull ConstraintLayout llCityContent, @NonNull RecyclerView rvCity,
      @NonNull TextView tvCityAllAuth, @NonNull TextView tvCityTypeKey,
      @NonNull TextView tvCityTypeValue, @NonNull View viewCity) {
    this.rootView = rootView;
    this.ivCityArrow = ivCityArrow;
    this.ivCityTips = ivCityTips;
    this.llCityContent = llCityContent;
    this.rvCity = rvCity;
    this.tvCityAllAuth = tvCityAllAuth;
    this.tvCityTypeKey = tvCityTypeKey;
    this.tvCityTypeValue = tvCityTypeValue;
    this.viewCity = viewCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityActivityCityCodeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached, and the inflater builds no layout params
    // from a parent for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityActivityCityCodeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root, and
    // attaching always waits for the addView below. So attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.city_activity_city_code_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityActivityCityCodeAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id holding the first missing view's
    // ID. For example, if iv_city_arrow is found but iv_city_tips is not, the block exits at the
    // second check and the exception names iv_city_tips.
    missingId: {
      id = R.id.iv_city_arrow;
      ImageView ivCityArrow = rootView.findViewById(id);
      if (ivCityArrow == null) {
        break missingId;
      }

      id = R.id.iv_city_tips;
      ImageView ivCityTips = rootView.findViewById(id);
      if (ivCityTips == null) {
        break missingId;
      }

      id = R.id.ll_city_content;
      ConstraintLayout llCityContent = rootView.findViewById(id);
      if (llCityContent == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_all_auth;
      TextView tvCityAllAuth = rootView.findViewById(id);
      if (tvCityAllAuth == null) {
        break missingId;
      }

      id = R.id.tv_city_type_key;
      TextView tvCityTypeKey = rootView.findViewById(id);
      if (tvCityTypeKey == null) {
        break missingId;
      }

      id = R.id.tv_city_type_value;
      TextView tvCityTypeValue = rootView.findViewById(id);
      if (tvCityTypeValue == null) {
        break missingId;
      }

      id = R.id.view_city;
      View viewCity = rootView.findViewById(id);
      if (viewCity == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; another root type fails here with
      // ClassCastException instead of the missing-ID message.
      return new CityActivityCityCodeAuthBinding((LinearLayout) rootView, ivCityArrow, ivCityTips,
          llCityContent, rvCity, tvCityAllAuth, tvCityTypeKey, tvCityTypeValue, viewCity);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
