/*
 * Holds typed references to the two TextViews of the login_activity_verify_fail layout, whose root
 * is a LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first one missing, so no
 * instance is built with a null field.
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

public final class LoginActivityVerifyFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoginGesture;

  @NonNull
  public final TextView tvLoginJumpOver;

  private LoginActivityVerifyFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoginGesture, @NonNull TextView tvLoginJumpOver) {
    this.rootView = rootView;
    this.tvLoginGesture = tvLoginGesture;
    this.tvLoginJumpOver = tvLoginJumpOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityVerifyFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityVerifyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, and parent only supplies layout params; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_activity_verify_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityVerifyFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the return and goes to the error path, with id still set to the view that was
    // not found; tv_login_gesture is checked first, so it is the one named if both are absent.
    missingId: {
      id = R.id.tv_login_gesture;
      TextView tvLoginGesture = rootView.findViewById(id);
      if (tvLoginGesture == null) {
        break missingId;
      }

      id = R.id.tv_login_jump_over;
      TextView tvLoginJumpOver = rootView.findViewById(id);
      if (tvLoginJumpOver == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LoginActivityVerifyFailBinding((LinearLayout) rootView, tvLoginGesture,
          tvLoginJumpOver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
