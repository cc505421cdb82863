/*
 * Wraps the enterprise_item_mine_tag layout, a LinearLayout root with one text view, in a typed
 * binding. inflate builds the tree, and bind looks up that text view, throwing
 * NullPointerException with its resource name if it is absent.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;

public final class EnterpriseItemMineTagBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout, so bind's cast fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnterpriseKeyItem;

  private EnterpriseItemMineTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEnterpriseKeyItem) {
    this.rootView = rootView;
    this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseItemMineTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseItemMineTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.enterprise_item_mine_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseItemMineTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With a single lookup, the id in any error can only be tv_enterprise_key_item.
    missingId: {
      id = R.id.tv_enterprise_key_item;
      TextView tvEnterpriseKeyItem = rootView.findViewById(id);
      if (tvEnterpriseKeyItem == null) {
        break missingId;
      }

      return new EnterpriseItemMineTagBinding((LinearLayout) rootView, tvEnterpriseKeyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
