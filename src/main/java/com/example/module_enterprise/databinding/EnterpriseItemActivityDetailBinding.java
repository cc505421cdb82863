/*
 * Binds the enterprise_item_activity_detail row: a ConstraintLayout root holding an ImageView and
 * two TextViews, which bind finds by ID and the private constructor stores in final fields. Unlike
 * the two apply rows, it has no tvEnterpriseRequired view; otherwise it follows the same
 * inflate-then-bind path.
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

public final class EnterpriseItemActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnterpriseIconItem;

  @NonNull
  public final TextView tvEnterpriseKeyItem;

  /**
   * Looked up by the same R.id.tv_enterprise_value_item as the other rows. The ID can repeat
   * across layouts because bind only searches this row's own tree.
   */
  @NonNull
  public final TextView tvEnterpriseValueItem;

  private EnterpriseItemActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnterpriseIconItem, @NonNull TextView tvEnterpriseKeyItem,
      @NonNull TextView tvEnterpriseValueItem) {
    this.rootView = rootView;
    this.ivEnterpriseIconItem = ivEnterpriseIconItem;
    this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
    this.tvEnterpriseValueItem = tvEnterpriseValueItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseItemActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseItemActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row, not the parent. addView below then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.enterprise_item_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseItemActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run here. A null result breaks out with id naming that view: for example,
    // R.id.tv_enterprise_key_item when the key label is absent, giving a message ending
    // ':id/tv_enterprise_key_item'.
    missingId: {
      id = R.id.iv_enterprise_icon_item;
      ImageView ivEnterpriseIconItem = rootView.findViewById(id);
      if (ivEnterpriseIconItem == null) {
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

      // All three views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new EnterpriseItemActivityDetailBinding((ConstraintLayout) rootView,
          ivEnterpriseIconItem, tvEnterpriseKeyItem, tvEnterpriseValueItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
