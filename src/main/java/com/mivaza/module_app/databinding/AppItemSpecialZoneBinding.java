/*
 * Binds the app_item_special_zone layout, a ConstraintLayout root with a RadiuImageView and two
 * TextViews, to typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds the three children in a fixed order and builds the instance only if all exist;
 * otherwise it throws, naming the first missing ID. The view under iv_app_view must be a
 * RadiuImageView, or the assignment in bind throws ClassCastException.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.RadiuImageView;
import com.mivaza.module_app.R;

public final class AppItemSpecialZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiuImageView ivAppView;

  @NonNull
  public final TextView tvAppKeyItem;

  @NonNull
  public final TextView tvAppValueItem;

  private AppItemSpecialZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiuImageView ivAppView, @NonNull TextView tvAppKeyItem,
      @NonNull TextView tvAppValueItem) {
    this.rootView = rootView;
    this.ivAppView = ivAppView;
    this.tvAppKeyItem = tvAppKeyItem;
    this.tvAppValueItem = tvAppValueItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSpecialZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSpecialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind is applied to the inflated root whether or not it is attached, because the inflater is
    // never asked to attach.
    View root = inflater.inflate(R.layout.app_item_special_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSpecialZoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // Lookup order is image, key, value. For example, if only tv_app_value_item is absent, both
    // earlier lookups succeed and id ends at R.id.tv_app_value_item.
    missingId: {
      id = R.id.iv_app_view;
      RadiuImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

      id = R.id.tv_app_key_item;
      TextView tvAppKeyItem = rootView.findViewById(id);
      if (tvAppKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_app_value_item;
      TextView tvAppValueItem = rootView.findViewById(id);
      if (tvAppValueItem == null) {
        break missingId;
      }

      return new AppItemSpecialZoneBinding((ConstraintLayout) rootView, ivAppView, tvAppKeyItem,
          tvAppValueItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
