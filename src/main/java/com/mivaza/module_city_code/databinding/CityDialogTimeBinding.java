/*
 * Gives typed access to the four TextViews of the city_dialog_time layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind finds each view by id in a
 * fixed order and calls the private constructor only once all four are found, so no instance is
 * ever half filled.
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

public final class CityDialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCityConfirm;

  @NonNull
  public final TextView tvCityEnd;

  @NonNull
  public final TextView tvCityReset;

  @NonNull
  public final TextView tvCityStart;

  private CityDialogTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCityConfirm,
      @NonNull TextView tvCityEnd, @NonNull TextView tvCityReset, @NonNull TextView tvCityStart) {
    this.rootView = rootView;
    this.tvCityConfirm = tvCityConfirm;
    this.tvCityEnd = tvCityEnd;
    this.tvCityReset = tvCityReset;
    this.tvCityStart = tvCityStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityDialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityDialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root rather than the parent,
    // and bind needs that root. parent is still used for the root's layout params, and it must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.city_dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityDialogTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_city_confirm;
      TextView tvCityConfirm = rootView.findViewById(id);
      if (tvCityConfirm == null) {
        break missingId;
      }

      id = R.id.tv_city_end;
      TextView tvCityEnd = rootView.findViewById(id);
      if (tvCityEnd == null) {
        break missingId;
      }

      id = R.id.tv_city_reset;
      TextView tvCityReset = rootView.findViewById(id);
      if (tvCityReset == null) {
        break missingId;
      }

      id = R.id.tv_city_start;
      TextView tvCityStart = rootView.findViewById(id);
      if (tvCityStart == null) {
        break missingId;
      }

      return new CityDialogTimeBinding((LinearLayout) rootView, tvCityConfirm, tvCityEnd,
          tvCityReset, tvCityStart);
    }
    // This point is reached only by a break, so id is the first id whose lookup failed. For
    // example, a missing tv_city_end gives a message ending in its resource name, of the form
    // package:id/tv_city_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
