/*
 * Binds the enterprise_item_activity_apply row, a ConstraintLayout root with two TextViews and an
 * EditText. inflate builds the tree and optionally adds it to a parent, then bind looks up the
 * three views by ID before the private constructor stores them in final fields.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;

public final class EnterpriseItemActivityApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnterpriseKeyItem;

  @NonNull
  public final TextView tvEnterpriseRequired;

  /**
   * Declared as EditText despite its tv prefix, so text the user types is read from this field.
   * bind assigns the lookup to an EditText, so the view in the layout must be one.
   */
  @NonNull
  public final EditText tvEnterpriseValueItem;

  private EnterpriseItemActivityApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEnterpriseKeyItem, @NonNull TextView tvEnterpriseRequired,
      @NonNull EditText tvEnterpriseValueItem) {
    this.rootView = rootView;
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
  public static EnterpriseItemActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseItemActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the row itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enterprise_item_activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseItemActivityApplyBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups stop at the first null, and id keeps that view's ID for the message below.
    missingId: {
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
      EditText tvEnterpriseValueItem = rootView.findViewById(id);
      if (tvEnterpriseValueItem == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout.
      return new EnterpriseItemActivityApplyBinding((ConstraintLayout) rootView, tvEnterpriseKeyItem,
          tvEnterpriseRequired, tvEnterpriseValueItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
