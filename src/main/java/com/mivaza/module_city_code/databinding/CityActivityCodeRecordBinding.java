/*
 * View binding for the city_activity_code_record layout: a LinearLayout root with an image, a
 * RecyclerView inside a SmartRefreshLayout, and four date and type text views. inflate builds the
 * view tree and calls bind, which resolves the seven children by ID in a fixed order. bind fails
 * fast at the first absent view by throwing NullPointerException with its resource name. A
 * successful bind returns an object whose public fields point straight at those views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivaza.module_city_code.R;

public final class CityActivityCodeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCityDateValue;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final SmartRefreshLayout srlCity;

  @NonNull
  public final TextView tvCityDateKey;

  @NonNull
  public final TextView tvCityDateValue;

  @NonNull
  public final TextView tvCityTypeKey;

  @NonNull
  public final TextView tvCityTypeValue;

  private CityActivityCodeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCityDateValue, @NonNull RecyclerView rvCity,
      @NonNull SmartRefreshLayout srlCity, @NonNull TextView tvCityDateKey,
      @NonNull TextView tvCityDateValue, @NonNull TextView tvCityTypeKey,
      @NonNull TextView tvCityTypeValue) {
    this.rootView = rootView;
    this.ivCityDateValue = ivCityDateValue;
    this.rvCity = rvCity;
    this.srlCity = srlCity;
    this.tvCityDateKey = tvCityDateKey;
    this.tvCityDateValue = tvCityDateValue;
    this.tvCityTypeKey = tvCityTypeKey;
    this.tvCityTypeValue = tvCityTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityActivityCodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityActivityCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds manually, so the returned binding wraps this
    // layout's root in both cases; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.city_activity_code_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityActivityCodeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every search, the break carries out the failing ID. For example, if
    // iv_city_date_value and rv_city exist but srl_city is missing, the exception names srl_city
    // and the four text views are never looked up.
    missingId: {
      id = R.id.iv_city_date_value;
      ImageView ivCityDateValue = rootView.findViewById(id);
      if (ivCityDateValue == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.srl_city;
      SmartRefreshLayout srlCity = rootView.findViewById(id);
      if (srlCity == null) {
        break missingId;
      }

      id = R.id.tv_city_date_key;
      TextView tvCityDateKey = rootView.findViewById(id);
      if (tvCityDateKey == null) {
        break missingId;
      }

      id = R.id.tv_city_date_value;
      TextView tvCityDateValue = rootView.findViewById(id);
      if (tvCityDateValue == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a different root throws
      // ClassCastException here, after all seven lookups succeed.
      return new CityActivityCodeRecordBinding((LinearLayout) rootView, ivCityDateValue, rvCity,
          srlCity, tvCityDateKey, tvCityDateValue, tvCityTypeKey, tvCityTypeValue);
    }
    // getResourceName resolves the ID through the root's resources, giving a name such as the
    // entry under the id type for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
