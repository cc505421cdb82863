/*
 * Gives typed access to the login_activity_gesture_validate layout. It has the same pattern view,
 * back and hint text views as the gesture-set layout, plus a forgot-password TextView. The inflate
 * overloads inflate that layout and delegate to bind, which must find all four child IDs before
 * returning an instance.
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

import com.sy.commonres.view.patternlocker.PatternLockerView;
import com.sy.module_login.R;

public final class LoginActivityGestureValidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PatternLockerView plvLogin;

  @NonNull
  public final TextView tvLoginBack;

  @NonNull
  public final TextView tvLoginForgotPassword;

  @NonNull
  public final TextView tvLoginHint;

  private LoginActivityGestureValidateBinding(@NonNull LinearLayout rootView,
      @NonNull PatternLockerView plvLogin, @NonNull TextView tvLoginBack,
      @NonNull TextView tvLoginForgotPassword, @NonNull TextView tvLoginHint) {
    this.rootView = rootView;
    this.plvLogin = plvLogin;
    this.tvLoginBack = tvLoginBack;
    this.tvLoginForgotPassword = tvLoginForgotPassword;
    this.tvLoginHint = tvLoginHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityGestureValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityGestureValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind receives the layout's root; for the
    // two-argument call with true, parent must be non-null.
    View root = inflater.inflate(R.layout.login_activity_gesture_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityGestureValidateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID first and then searches. A null result exits the labeled block,
    // leaving id on the missing view so the message can name it.
    missingId: {
      id = R.id.plv_login;
      PatternLockerView plvLogin = rootView.findViewById(id);
      if (plvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_back;
      TextView tvLoginBack = rootView.findViewById(id);
      if (tvLoginBack == null) {
        break missingId;
      }

      id = R.id.tv_login_forgot_password;
      TextView tvLoginForgotPassword = rootView.findViewById(id);
      if (tvLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView tvLoginHint = rootView.findViewById(id);
      if (tvLoginHint == null) {
        break missingId;
      }

      // All four views were found by this point, but the root must still be a LinearLayout for
      // this cast to succeed.
      return new LoginActivityGestureValidateBinding((LinearLayout) rootView, plvLogin, tvLoginBack,
          tvLoginForgotPassword, tvLoginHint);
    }
    // Resolves the ID to its resource name for the message; the thrown exception is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
