/*
 * Binds the enterprise_item_mine_service_child layout to typed fields: an image view, two text
 * views and a divider view under a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind. bind finds the four children by id in a fixed order and throws
 * NullPointerException naming the first missing one. Unlike the other ConstraintLayout bindings
 * here, it has no field aliasing the root, so getRoot is the only way to reach it.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;

public final class EnterpriseItemMineServiceChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnterprisePointItem;

  @NonNull
  public final TextView tvEnterpriseKeyItem;

  @NonNull
  public final TextView tvEnterpriseValueItem;

  @NonNull
  public final View viewEnterpriseDividerItem;

  /**
   * Private; bind is the only caller, and it calls only after confirming that all four child views
   * exist.
   */
  private EnterpriseItemMineServiceChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnterprisePointItem, @NonNull TextView tvEnterpriseKeyItem,
      @NonNull TextView tvEnterpriseValueItem, @NonNull View viewEnterpriseDividerItem) {
    this.rootView = rootView;
    this.ivEnterprisePointItem = ivEnterprisePointItem;
    this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
    this.tvEnterpriseValueItem = tvEnterpriseValueItem;
    this.viewEnterpriseDividerItem = viewEnterpriseDividerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseItemMineServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseItemMineServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's LayoutParams. Attaching happens in the next step, so the
    // return value stays the item root.
    View root = inflater.inflate(R.layout.enterprise_item_mine_service_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseItemMineServiceChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If iv_enterprise_point_item is the missing view, the break fires here before any other
      // lookup, and the message names that id.
      id = R.id.iv_enterprise_point_item;
      ImageView ivEnterprisePointItem = rootView.findViewById(id);
      if (ivEnterprisePointItem == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_key_item;
      TextView tvEnterpriseKeyItem = rootView.findViewById(id);
      if (tvEnterpriseKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_value_item;
      TextView tvEnterpriseValueItem = rootView.findViewById(id);
      if (tvEnterpriseValueItem == null) {
        break missingId;
      }

      id = R.id.view_enterprise_divider_item;
      View viewEnterpriseDividerItem = rootView.findViewById(id);
      if (viewEnterpriseDividerItem == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root that is not a ConstraintLayout
      // throws ClassCastException here, after all children were already found.
      return new EnterpriseItemMineServiceChildBinding((ConstraintLayout) rootView,
          ivEnterprisePointItem, tvEnterpriseKeyItem, tvEnterpriseValueItem,
          viewEnterpriseDividerItem);
    }
    // Maps the id kept at the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
