/*
 * Binds the enterprise_item_mine_work layout to typed fields: an image view and four text views
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind fetches
 * the five children by id in a fixed order, throws NullPointerException naming the first missing
 * one, and otherwise returns an instance. There is no alias field for the root; getRoot returns
 * it.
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

public final class EnterpriseItemMineWorkBinding implements ViewBinding {
  /**
   * Root of the work item tree, set from bind's cast and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnterpriseTimeItem;

  @NonNull
  public final TextView tvEnterpriseKeyItem;

  @NonNull
  public final TextView tvEnterpriseSubmitItem;

  @NonNull
  public final TextView tvEnterpriseTimeItem;

  @NonNull
  public final TextView tvEnterpriseValueItem;

  /**
   * Private, reached only from bind, which supplies all five children after checking that each
   * exists.
   */
  private EnterpriseItemMineWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnterpriseTimeItem, @NonNull TextView tvEnterpriseKeyItem,
      @NonNull TextView tvEnterpriseSubmitItem, @NonNull TextView tvEnterpriseTimeItem,
      @NonNull TextView tvEnterpriseValueItem) {
    this.rootView = rootView;
    this.ivEnterpriseTimeItem = ivEnterpriseTimeItem;
    this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
    this.tvEnterpriseSubmitItem = tvEnterpriseSubmitItem;
    this.tvEnterpriseTimeItem = tvEnterpriseTimeItem;
    this.tvEnterpriseValueItem = tvEnterpriseValueItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseItemMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent-based LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseItemMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done below, and it needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.enterprise_item_mine_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseItemMineWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If, for example, tv_enterprise_submit_item were absent, the first two lookups pass, the
      // third breaks, and the time and value text views are never looked up.
      id = R.id.iv_enterprise_time_item;
      ImageView ivEnterpriseTimeItem = rootView.findViewById(id);
      if (ivEnterpriseTimeItem == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_key_item;
      TextView tvEnterpriseKeyItem = rootView.findViewById(id);
      if (tvEnterpriseKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_submit_item;
      TextView tvEnterpriseSubmitItem = rootView.findViewById(id);
      if (tvEnterpriseSubmitItem == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_time_item;
      TextView tvEnterpriseTimeItem = rootView.findViewById(id);
      if (tvEnterpriseTimeItem == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_value_item;
      TextView tvEnterpriseValueItem = rootView.findViewById(id);
      if (tvEnterpriseValueItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // five lookups have succeeded.
      return new EnterpriseItemMineWorkBinding((ConstraintLayout) rootView,
          ivEnterpriseTimeItem, tvEnterpriseKeyItem, tvEnterpriseSubmitItem, tvEnterpriseTimeItem,
          tvEnterpriseValueItem);
    }
    // Turns the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
