/*
 * Gives typed access to the login_activity_forget_gestures layout: one EditText and three
 * TextViews under a LinearLayout root. The inflate overloads create the tree and delegate to bind,
 * which requires all four child IDs and builds the binding only when each lookup succeeds.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_login.R;

public final class LoginActivityForgetGesturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginMobile;

  @NonNull
  public final TextView tvLoginSubmit;

  private LoginActivityForgetGesturesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLoginCode, @NonNull TextView tvLoginCode, @NonNull TextView tvLoginMobile,
      @NonNull TextView tvLoginSubmit) {
    this.rootView = rootView;
    this.etLoginCode = etLoginCode;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginMobile = tvLoginMobile;
    this.tvLoginSubmit = tvLoginSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityForgetGesturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetGesturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root rather than parent;
    // attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.login_activity_forget_gestures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetGesturesBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order; the first null result breaks out with id still set to
    // that view's ID, and later views are not searched.
    missingId: {
      id = R.id.et_login_code;
      EditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_mobile;
      TextView tvLoginMobile = rootView.findViewById(id);
      if (tvLoginMobile == null) {
        break missingId;
      }

      id = R.id.tv_login_submit;
      TextView tvLoginSubmit = rootView.findViewById(id);
      if (tvLoginSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each field passed to the constructor is
      // non-null.
      return new LoginActivityForgetGesturesBinding((LinearLayout) rootView, etLoginCode,
          tvLoginCode, tvLoginMobile, tvLoginSubmit);
    }
    // Converts the numeric ID to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
