/*
 * Gives typed access to the login_activity_other_verify layout: four TextViews under a
 * LinearLayout root. The inflate overloads create that tree and pass it to bind, which resolves
 * the four views by ID in field order and throws, naming the missing ID, if any is absent.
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

public final class LoginActivityOtherVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoginBack;

  @NonNull
  public final TextView tvLoginGesture;

  @NonNull
  public final TextView tvLoginJumpOver;

  @NonNull
  public final TextView tvLoginVerify;

  private LoginActivityOtherVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoginBack, @NonNull TextView tvLoginGesture,
      @NonNull TextView tvLoginJumpOver, @NonNull TextView tvLoginVerify) {
    this.rootView = rootView;
    this.tvLoginBack = tvLoginBack;
    this.tvLoginGesture = tvLoginGesture;
    this.tvLoginJumpOver = tvLoginJumpOver;
    this.tvLoginVerify = tvLoginVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityOtherVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityOtherVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than by the inflater, so the return value stays the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.login_activity_other_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityOtherVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. When a lookup returns null, the break skips the
    // constructor; for example, a missing tv_login_jump_over stops the search before
    // tv_login_verify is tried.
    missingId: {
      id = R.id.tv_login_back;
      TextView tvLoginBack = rootView.findViewById(id);
      if (tvLoginBack == null) {
        break missingId;
      }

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

      id = R.id.tv_login_verify;
      TextView tvLoginVerify = rootView.findViewById(id);
      if (tvLoginVerify == null) {
        break missingId;
      }

      // All four views are non-null here, but the unchecked cast requires the layout root to be a
      // LinearLayout.
      return new LoginActivityOtherVerifyBinding((LinearLayout) rootView, tvLoginBack,
          tvLoginGesture, tvLoginJumpOver, tvLoginVerify);
    }
    // The message uses the resource name of id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
