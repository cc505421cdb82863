/*
 * Holds typed references to the login_item_verified_input layout, a ConstraintLayout that holds
 * two TextViews and an EditText. inflate inflates the layout and passes its root to bind. bind
 * finds each child by id in a fixed order and throws a NullPointerException naming the first one
 * absent, so every field of a returned instance is set. The ids here are also used by
 * LoginItemVerifiedSelectBinding, but each lookup searches only below its own root, so the two
 * layouts do not conflict.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_login.R;

public final class LoginItemVerifiedInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoginKeyItem;

  @NonNull
  public final TextView tvLoginRequired;

  /**
   * Declared as EditText, so the view under tv_login_value_item must be an EditText or a subclass
   * of it; a plain TextView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText tvLoginValueItem;

  private LoginItemVerifiedInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLoginKeyItem, @NonNull TextView tvLoginRequired,
      @NonNull EditText tvLoginValueItem) {
    this.rootView = rootView;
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
  public static LoginItemVerifiedInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemVerifiedInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and it must not be null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.login_item_verified_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemVerifiedInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the missing view's id; lookups run key, required,
    // then value, and only the first failure is reported.
    missingId: {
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
      EditText tvLoginValueItem = rootView.findViewById(id);
      if (tvLoginValueItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LoginItemVerifiedInputBinding((ConstraintLayout) rootView, tvLoginKeyItem,
          tvLoginRequired, tvLoginValueItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
