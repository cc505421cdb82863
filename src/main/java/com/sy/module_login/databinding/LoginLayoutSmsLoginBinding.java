/*
 * Holds typed references to the login_layout_sms_login layout: two EditTextWithDel fields, an
 * ImageView, a LinearLayoutCompat and a TextView under a LinearLayout root. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one that is missing. The root is held twice, as rootView
 * and as llBodyLogin.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.EditTextWithDel;
import com.sy.module_login.R;

public final class LoginLayoutSmsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditTextWithDel, so the views under et_login_code and et_login_mobile must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditTextWithDel etLoginCode;

  @NonNull
  public final EditTextWithDel etLoginMobile;

  @NonNull
  public final ImageView ivLoginPassword;

  /**
   * Filled by casting the root, not by an id lookup, so it is always the object getRoot returns.
   */
  @NonNull
  public final LinearLayout llBodyLogin;

  @NonNull
  public final LinearLayoutCompat llLogin;

  @NonNull
  public final TextView tvLoginCode;

  private LoginLayoutSmsLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etLoginCode, @NonNull EditTextWithDel etLoginMobile,
      @NonNull ImageView ivLoginPassword, @NonNull LinearLayout llBodyLogin,
      @NonNull LinearLayoutCompat llLogin, @NonNull TextView tvLoginCode) {
    this.rootView = rootView;
    this.etLoginCode = etLoginCode;
    this.etLoginMobile = etLoginMobile;
    this.ivLoginPassword = ivLoginPassword;
    this.llBodyLogin = llBodyLogin;
    this.llLogin = llLogin;
    this.tvLoginCode = tvLoginCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutSmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, so it must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.login_layout_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutSmsLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the missing view's id; the order is code, mobile,
    // password, ll_login, then tv_login_code, and only the first failure is reported.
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

      id = R.id.iv_login_password;
      ImageView ivLoginPassword = rootView.findViewById(id);
      if (ivLoginPassword == null) {
        break missingId;
      }

      // The root view, not a child; the cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      LinearLayout llBodyLogin = (LinearLayout) rootView;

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

      // The root is cast again for rootView, and it is the same object already held in
      // llBodyLogin.
      return new LoginLayoutSmsLoginBinding((LinearLayout) rootView, etLoginCode, etLoginMobile,
          ivLoginPassword, llBodyLogin, llLogin, tvLoginCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
