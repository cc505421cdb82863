/*
 * Gives typed access to the login_activity_gesture_set layout: a PatternLockerView and two
 * TextViews under a LinearLayout root. inflate builds the tree and calls bind, which fetches the
 * three child views in turn and throws if any is absent.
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

public final class LoginActivityGestureSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PatternLockerView plvLogin;

  @NonNull
  public final TextView tvLoginBack;

  @NonNull
  public final TextView tvLoginHint;

  private LoginActivityGestureSetBinding(@NonNull LinearLayout rootView,
      @NonNull PatternLockerView plvLogin, @NonNull TextView tvLoginBack,
      @NonNull TextView tvLoginHint) {
    this.rootView = rootView;
    this.plvLogin = plvLogin;
    this.tvLoginBack = tvLoginBack;
    this.tvLoginHint = tvLoginHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityGestureSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityGestureSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the inflated
    // root; when it is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.login_activity_gesture_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityGestureSetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order plv_login, tv_login_back, tv_login_hint. If tv_login_back is
    // missing, the block breaks after the second assignment to id and the exception reports
    // tv_login_back.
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

      id = R.id.tv_login_hint;
      TextView tvLoginHint = rootView.findViewById(id);
      if (tvLoginHint == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new LoginActivityGestureSetBinding((LinearLayout) rootView, plvLogin, tvLoginBack,
          tvLoginHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
