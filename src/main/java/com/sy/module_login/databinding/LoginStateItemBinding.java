/*
 * Holds a typed reference to the single TextView of the login_state_item layout, whose root is a
 * LinearLayoutCompat. inflate inflates the layout and passes the root to bind. bind looks up
 * login_tv_item and throws a NullPointerException naming it if it is absent.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.module_login.R;

public final class LoginStateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView loginTvItem;

  private LoginStateItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView loginTvItem) {
    this.rootView = rootView;
    this.loginTvItem = loginTvItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginStateItemBinding bind(@NonNull View rootView) {
    // The lookup searches only below this root, so sharing the id with LoginStateHeadItemBinding
    // causes no conflict.
    int id = R.id.login_tv_item;
    TextView loginTvItem = rootView.findViewById(id);
    if (loginTvItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless the layout's root is a LinearLayoutCompat.
    return new LoginStateItemBinding((LinearLayoutCompat) rootView, loginTvItem);
  }
}
