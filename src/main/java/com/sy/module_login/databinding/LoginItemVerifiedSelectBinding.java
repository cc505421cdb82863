/*
 * Holds typed references to the login_item_verified_select layout: an ImageView and four TextViews
 * under a ConstraintLayout root. inflate inflates the layout and passes the root to bind, and bind
 * can also be called on its own with a root that is already inflated. bind looks up the five
 * children in declaration order and throws a NullPointerException naming the first one it cannot
 * find. A returned instance therefore never holds a null view.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_login.R;

public final class LoginItemVerifiedSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginIconItem;

  @NonNull
  public final TextView tvLoginHintItem;

  @NonNull
  public final TextView tvLoginKeyItem;

  @NonNull
  public final TextView tvLoginRequired;

  /**
   * A TextView here, whereas the same id is an EditText in LoginItemVerifiedInputBinding; each
   * binding casts to its own layout's type, so the two must not be mixed.
   */
  @NonNull
  public final TextView tvLoginValueItem;

  private LoginItemVerifiedSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoginIconItem, @NonNull TextView tvLoginHintItem,
      @NonNull TextView tvLoginKeyItem, @NonNull TextView tvLoginRequired,
      @NonNull TextView tvLoginValueItem) {
    this.rootView = rootView;
    this.ivLoginIconItem = ivLoginIconItem;
    this.tvLoginHintItem = tvLoginHintItem;
    this.tvLoginKeyItem = tvLoginKeyItem;
    this.tvLoginRequired = tvLoginRequired;
    this.tvLoginValueItem = tvLoginValueItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemVerifiedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemVerifiedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.login_item_verified_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemVerifiedSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block the error path knows
    // which view was missing. For example, if only tv_login_key_item is absent, the icon and hint
    // lookups succeed and the message names tv_login_key_item.
    missingId: {
      id = R.id.iv_login_icon_item;
      ImageView ivLoginIconItem = rootView.findViewById(id);
      if (ivLoginIconItem == null) {
        break missingId;
      }

      id = R.id.tv_login_hint_item;
      TextView tvLoginHintItem = rootView.findViewById(id);
      if (tvLoginHintItem == null) {
        break missingId;
      }

      id = R.id.tv_login_key_item;
      TextView tvLoginKeyItem = rootView.findViewById(id);
      if (tvLoginKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_login_required;
      TextView tvLoginRequired = rootView.findViewById(id);
      if (tvLoginRequired == null) {
        break missingId;
      }

      id = R.id.tv_login_value_item;
      TextView tvLoginValueItem = rootView.findViewById(id);
      if (tvLoginValueItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LoginItemVerifiedSelectBinding((ConstraintLayout) rootView, ivLoginIconItem,
          tvLoginHintItem, tvLoginKeyItem, tvLoginRequired, tvLoginValueItem);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
