/*
 * Wraps the city_dialog_mine_info layout, a LinearLayout root holding five TextViews, in an object
 * with one non-null field per view. inflate creates the tree and passes its root to bind. bind
 * resolves the five ids in order and either returns the populated instance or throws
 * NullPointerException naming the first absent id.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_city_code.R;

public final class CityDialogMineInfoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout. bind casts the root it is given to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCityAuthRecord;

  @NonNull
  public final TextView tvCityCodeRecord;

  @NonNull
  public final TextView tvCityPayRecord;

  @NonNull
  public final TextView tvCityReserveRecord;

  @NonNull
  public final TextView tvCitySentinelPoint;

  /**
   * Reached only through bind, after all five lookups have succeeded.
   */
  private CityDialogMineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCityAuthRecord, @NonNull TextView tvCityCodeRecord,
      @NonNull TextView tvCityPayRecord, @NonNull TextView tvCityReserveRecord,
      @NonNull TextView tvCitySentinelPoint) {
    this.rootView = rootView;
    this.tvCityAuthRecord = tvCityAuthRecord;
    this.tvCityCodeRecord = tvCityCodeRecord;
    this.tvCityPayRecord = tvCityPayRecord;
    this.tvCityReserveRecord = tvCityReserveRecord;
    this.tvCitySentinelPoint = tvCitySentinelPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityDialogMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only for layout params. With attachToParent true the
   * root is then added through addView, which needs a non-null parent.
   */
  @NonNull
  public static CityDialogMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_dialog_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityDialogMineInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.tv_city_auth_record;
      TextView tvCityAuthRecord = rootView.findViewById(id);
      if (tvCityAuthRecord == null) {
        break missingId;
      }

      id = R.id.tv_city_code_record;
      TextView tvCityCodeRecord = rootView.findViewById(id);
      if (tvCityCodeRecord == null) {
        break missingId;
      }

      id = R.id.tv_city_pay_record;
      TextView tvCityPayRecord = rootView.findViewById(id);
      if (tvCityPayRecord == null) {
        break missingId;
      }

      id = R.id.tv_city_reserve_record;
      TextView tvCityReserveRecord = rootView.findViewById(id);
      if (tvCityReserveRecord == null) {
        break missingId;
      }

      // Example: if only tv_city_sentinel_point is absent, the four lookups before it succeed. id
      // still holds this value when the block breaks, and the message ends in
      // id/tv_city_sentinel_point.
      id = R.id.tv_city_sentinel_point;
      TextView tvCitySentinelPoint = rootView.findViewById(id);
      if (tvCitySentinelPoint == null) {
        break missingId;
      }

      return new CityDialogMineInfoBinding((LinearLayout) rootView, tvCityAuthRecord,
          tvCityCodeRecord, tvCityPayRecord, tvCityReserveRecord, tvCitySentinelPoint);
    }
    // Converts the remembered int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
