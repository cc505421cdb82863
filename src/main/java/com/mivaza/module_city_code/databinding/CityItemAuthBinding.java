/*
 * Gives typed access to the city_item_auth layout: a ConstraintLayout root holding two ImageViews,
 * a LinearLayout and a TextView. inflate builds the tree and passes it to bind, which finds the
 * four children by id in a fixed order and calls the private constructor only when all are
 * present.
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
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_city_code.R;

public final class CityItemAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCityItem;

  @NonNull
  public final ImageView ivCityTipsItem;

  @NonNull
  public final LinearLayout llCityItem;

  @NonNull
  public final TextView tvCityRightTypeItem;

  private CityItemAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCityItem,
      @NonNull ImageView ivCityTipsItem, @NonNull LinearLayout llCityItem,
      @NonNull TextView tvCityRightTypeItem) {
    this.rootView = rootView;
    this.ivCityItem = ivCityItem;
    this.ivCityTipsItem = ivCityTipsItem;
    this.llCityItem = llCityItem;
    this.tvCityRightTypeItem = tvCityRightTypeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root, which bind expects.
    // Attaching happens afterwards by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.city_item_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemAuthBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // findViewById searches only the subtree of rootView, so ids such as iv_city_item that other
    // layouts also use resolve to this item's own views.
    missingId: {
      id = R.id.iv_city_item;
      ImageView ivCityItem = rootView.findViewById(id);
      if (ivCityItem == null) {
        break missingId;
      }

      id = R.id.iv_city_tips_item;
      ImageView ivCityTipsItem = rootView.findViewById(id);
      if (ivCityTipsItem == null) {
        break missingId;
      }

      id = R.id.ll_city_item;
      LinearLayout llCityItem = rootView.findViewById(id);
      if (llCityItem == null) {
        break missingId;
      }

      id = R.id.tv_city_right_type_item;
      TextView tvCityRightTypeItem = rootView.findViewById(id);
      if (tvCityRightTypeItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown rather than the missing-view exception.
      return new CityItemAuthBinding((ConstraintLayout) rootView, ivCityItem, ivCityTipsItem,
          llCityItem, tvCityRightTypeItem);
    }
    // id holds whatever the last, failed lookup set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
