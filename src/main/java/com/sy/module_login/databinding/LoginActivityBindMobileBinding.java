/*
 * Gives typed access to the views of the login_activity_bind_mobile layout. Both inflate overloads
 * build the tree and pass its root to bind. bind checks five required child IDs in a fixed order
 * and returns an instance only when all of them exist; otherwise it throws, naming the first one
 * absent.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.EditTextWithDel;
import com.sy.module_login.R;

public final class LoginActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etLoginCode;

  @NonNull
  public final EditTextWithDel etLoginMobile;

  @NonNull
  public final LinearLayoutCompat llLogin;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginSubmit;

  private LoginActivityBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etLoginCode, @NonNull EditTextWithDel etLoginMobile,
      @NonNull LinearLayoutCompat llLogin, @NonNull TextView tvLoginCode,
      @NonNull TextView tvLoginSubmit) {
    this.rootView = rootView;
    this.etLoginCode = etLoginCode;
    this.etLoginMobile = etLoginMobile;
    this.llLogin = llLogin;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginSubmit = tvLoginSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching makes this call return the layout's own root, which
    // bind needs, while parent still supplies the layout params; the root is added to parent by
    // hand below.
    View root = inflater.inflate(R.layout.login_activity_bind_mobile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument overload passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindMobileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the ID that was not
    // found: if et_login_code exists but et_login_mobile does not, the message names
    // et_login_mobile.
    missingId: {
      id = R.id.et_login_code;
      EditTextWithDel etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_mobile;
      EditTextWithDel etLoginMobile = rootView.findViewById(id);
      if (etLoginMobile == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayoutCompat llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_submit;
      TextView tvLoginSubmit = rootView.findViewById(id);
      if (tvLoginSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LoginActivityBindMobileBinding((LinearLayout) rootView, etLoginCode, etLoginMobile,
          llLogin, tvLoginCode, tvLoginSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
