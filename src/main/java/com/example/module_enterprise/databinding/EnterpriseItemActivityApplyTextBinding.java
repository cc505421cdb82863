/*
 * Binds the enterprise_item_activity_apply_text row: a ConstraintLayout root with an ImageView and
 * three TextViews, found by ID in bind and kept in final fields. Unlike the apply row, it has an
 * icon, and its value field is a plain TextView, so the value is shown through a TextView rather
 * than edited in an EditText.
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

public final class EnterpriseItemActivityApplyTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnterpriseIconItem;

  @NonNull
  public final TextView tvEnterpriseKeyItem;

  @NonNull
  public final TextView tvEnterpriseRequired;

  /**
   * A TextView here, while the apply binding declares the same ID as an EditText. Each class must
   * be used with its own layout, because bind assigns the found view to its field type.
   */
  @NonNull
  public final TextView tvEnterpriseValueItem;

  private EnterpriseItemActivityApplyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnterpriseIconItem, @NonNull TextView tvEnterpriseKeyItem,
      @NonNull TextView tvEnterpriseRequired, @NonNull TextView tvEnterpriseValueItem) {
    this.rootView = rootView;
    this.ivEnterpriseIconItem = ivEnterpriseIconItem;
    this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
    this.tvEnterpriseRequired = tvEnterpriseRequired;
    this.tvEnterpriseValueItem = tvEnterpriseValueItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseItemActivityApplyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseItemActivityApplyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enterprise_item_activity_apply_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseItemActivityApplyTextBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order icon, key, required, value. The first null breaks out with id
    // still set to that view's ID.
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

      id = R.id.tv_enterprise_required;
      TextView tvEnterpriseRequired = rootView.findViewById(id);
      if (tvEnterpriseRequired == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_value_item;
      TextView tvEnterpriseValueItem = rootView.findViewById(id);
      if (tvEnterpriseValueItem == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires a ConstraintLayout root.
      return new EnterpriseItemActivityApplyTextBinding((ConstraintLayout) rootView,
          ivEnterpriseIconItem, tvEnterpriseKeyItem, tvEnterpriseRequired, tvEnterpriseValueItem);
    }
    // Turns id into its package:type/entry name, for example ending ':id/iv_enterprise_icon_item'
    // when the icon is absent, and throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
