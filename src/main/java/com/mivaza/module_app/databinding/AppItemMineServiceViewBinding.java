/*
 * Binds the app_item_mine_service_view layout, a ConstraintLayout root with three TextViews and a
 * plain View, to final fields. Instances come either from inflate, which inflates and delegates,
 * or straight from bind. bind looks up the four children in a fixed order and builds the object
 * only when all are found. viewAppDivider is typed as View, so a view of any class under that ID
 * satisfies the lookup.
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

import com.mivaza.module_app.R;

public final class AppItemMineServiceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppKeyItem;

  @NonNull
  public final TextView tvAppTagItem;

  @NonNull
  public final TextView tvAppValueItem;

  @NonNull
  public final View viewAppDivider;

  private AppItemMineServiceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAppKeyItem, @NonNull TextView tvAppTagItem,
      @NonNull TextView tvAppValueItem, @NonNull View viewAppDivider) {
    this.rootView = rootView;
    this.tvAppKeyItem = tvAppKeyItem;
    this.tvAppTagItem = tvAppTagItem;
    this.tvAppValueItem = tvAppValueItem;
    this.viewAppDivider = viewAppDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMineServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMineServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; with attachToParent true, the root is added as
    // the parent's last child before binding.
    View root = inflater.inflate(R.layout.app_item_mine_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMineServiceViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // Lookups run key, tag, value, divider. When several are absent, the exception names the
    // earliest in that order, and the others go unreported.
    missingId: {
      id = R.id.tv_app_key_item;
      TextView tvAppKeyItem = rootView.findViewById(id);
      if (tvAppKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_app_tag_item;
      TextView tvAppTagItem = rootView.findViewById(id);
      if (tvAppTagItem == null) {
        break missingId;
      }

      id = R.id.tv_app_value_item;
      TextView tvAppValueItem = rootView.findViewById(id);
      if (tvAppValueItem == null) {
        break missingId;
      }

      id = R.id.view_app_divider;
      View viewAppDivider = rootView.findViewById(id);
      if (viewAppDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new AppItemMineServiceViewBinding((ConstraintLayout) rootView, tvAppKeyItem,
          tvAppTagItem, tvAppValueItem, viewAppDivider);
    }
    // Only a break reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
