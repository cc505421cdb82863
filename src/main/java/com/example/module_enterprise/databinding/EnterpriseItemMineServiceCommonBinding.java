/*
 * Binds the enterprise_item_mine_service_common layout to typed fields. Its ConstraintLayout root
 * holds two text views and a plain view, the same field set and lookup order as the bottom
 * variant. inflate produces the tree and hands it to bind. bind fetches each child by id and
 * throws on the first absent one. clEnterpriseItem is simply the root under a second name.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;

public final class EnterpriseItemMineServiceCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView; bind never searches for it by id.
   */
  @NonNull
  public final ConstraintLayout clEnterpriseItem;

  @NonNull
  public final TextView tvEnterpriseSubValueItem;

  @NonNull
  public final TextView tvEnterpriseValueItem;

  @NonNull
  public final View viewEnterpriseSubValueItem;

  private EnterpriseItemMineServiceCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnterpriseItem,
      @NonNull TextView tvEnterpriseSubValueItem, @NonNull TextView tvEnterpriseValueItem,
      @NonNull View viewEnterpriseSubValueItem) {
    this.rootView = rootView;
    this.clEnterpriseItem = clEnterpriseItem;
    this.tvEnterpriseSubValueItem = tvEnterpriseSubValueItem;
    this.tvEnterpriseValueItem = tvEnterpriseValueItem;
    this.viewEnterpriseSubValueItem = viewEnterpriseSubValueItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseItemMineServiceCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving layout params to whoever later adds the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseItemMineServiceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enterprise_item_mine_service_common, parent, false);
    // A true attachToParent with a null parent fails at addView. The inflate call above never
    // attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseItemMineServiceCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The three checks run in this order. Whichever child is absent first decides the id in the
      // error, and any later ones go unchecked.
      id = R.id.tv_enterprise_sub_value_item;
      TextView tvEnterpriseSubValueItem = rootView.findViewById(id);
      if (tvEnterpriseSubValueItem == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_value_item;
      TextView tvEnterpriseValueItem = rootView.findViewById(id);
      if (tvEnterpriseValueItem == null) {
        break missingId;
      }

      id = R.id.view_enterprise_sub_value_item;
      View viewEnterpriseSubValueItem = rootView.findViewById(id);
      if (viewEnterpriseSubValueItem == null) {
        break missingId;
      }

      ConstraintLayout clEnterpriseItem = (ConstraintLayout) rootView;

      return new EnterpriseItemMineServiceCommonBinding((ConstraintLayout) rootView,
          clEnterpriseItem, tvEnterpriseSubValueItem, tvEnterpriseValueItem,
          viewEnterpriseSubValueItem);
    }
    // Only the break path gets here, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
