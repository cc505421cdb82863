/*
 * Holds a typed reference to the single TextView of the login_state_head_item layout, whose root
 * is a LinearLayout. inflate inflates the layout and passes the root to bind. bind looks up
 * login_tv_item and throws a NullPointerException naming it if it is absent.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_login.R;

public final class LoginStateHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginTvItem;

  private LoginStateHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginTvItem) {
    this.rootView = rootView;
    this.loginTvItem = loginTvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginStateHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginStateHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_state_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginStateHeadItemBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block; a missing view is reported at once.
    int id = R.id.login_tv_item;
    TextView loginTvItem = rootView.findViewById(id);
    if (loginTvItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same id is bound by LoginStateItemBinding under a different root type; here the cast
    // fails with ClassCastException unless the root is a LinearLayout.
    return new LoginStateHeadItemBinding((LinearLayout) rootView, loginTvItem);
  }
}
