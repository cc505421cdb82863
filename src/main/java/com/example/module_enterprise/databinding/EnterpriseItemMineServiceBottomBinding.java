/*
 * Binds the enterprise_item_mine_service_bottom layout, a ConstraintLayout root holding two text
 * views and a plain view, to typed fields. The inflate overloads create the tree and delegate to
 * bind. bind resolves the three children by id in a fixed order and throws on the first one
 * absent. clEnterpriseItem is the root itself, not a looked-up child.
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

public final class EnterpriseItemMineServiceBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, taken from the same cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clEnterpriseItem;

  @NonNull
  public final TextView tvEnterpriseSubValueItem;

  @NonNull
  public final TextView tvEnterpriseValueItem;

  @NonNull
  public final View viewEnterpriseSubValueItem;

  private EnterpriseItemMineServiceBottomBinding(@NonNull ConstraintLayout rootView,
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
  public static EnterpriseItemMineServiceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no LayoutParams from its XML attributes
    // until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseItemMineServiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enterprise_item_mine_service_bottom, parent, false);
    // Needs a non-null parent when attachToParent is true. The inflater itself never attaches, so
    // the returned binding always wraps the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseItemMineServiceBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error. If tv_enterprise_sub_value_item is absent, this first
      // check breaks, and the message names that id even if the other two are missing as well.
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

      return new EnterpriseItemMineServiceBottomBinding((ConstraintLayout) rootView,
          clEnterpriseItem, tvEnterpriseSubValueItem, tvEnterpriseValueItem,
          viewEnterpriseSubValueItem);
    }
    // Converts the stored id into its full resource name, so the thrown message identifies the
    // layout child rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
