/*
 * Holds typed references to the views of the login_activity_verified layout so callers can use
 * them without looking each one up. A caller either calls an inflate overload, which inflates the
 * layout and passes its root to bind, or calls bind on a root it already has. bind finds each
 * required child by id and stops at the first one that is not found, throwing a
 * NullPointerException that names it. A returned instance therefore has every field set. The root
 * LinearLayout is held twice: once as the value getRoot returns and once as clLogin.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_login.R;

public final class LoginActivityVerifiedBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object that clLogin holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLoginProtocol;

  @NonNull
  public final ConstraintLayout clAppbar;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it and rootView always
   * refer to one object.
   */
  @NonNull
  public final LinearLayout clLogin;

  @NonNull
  public final RecyclerView rvLogin;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvLoginJump;

  @NonNull
  public final TextView tvLoginProtocol;

  @NonNull
  public final TextView tvLoginSign;

  @NonNull
  public final TextView tvLoginSubmit;

  private LoginActivityVerifiedBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbLoginProtocol, @NonNull ConstraintLayout clAppbar,
      @NonNull LinearLayout clLogin, @NonNull RecyclerView rvLogin, @NonNull TextView tvLoginHint,
      @NonNull TextView tvLoginJump, @NonNull TextView tvLoginProtocol,
      @NonNull TextView tvLoginSign, @NonNull TextView tvLoginSubmit) {
    this.rootView = rootView;
    this.cbLoginProtocol = cbLoginProtocol;
    this.clAppbar = clAppbar;
    this.clLogin = clLogin;
    this.rvLogin = rvLogin;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginJump = tvLoginJump;
    this.tvLoginProtocol = tvLoginProtocol;
    this.tvLoginSign = tvLoginSign;
    this.tvLoginSubmit = tvLoginSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lets the root's layout params be built for it.
    // Attaching is done by hand just below, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.login_activity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityVerifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any lookup that fails breaks out of this block to the error path after it, with id still
    // holding the id that failed; only the first missing view in this order is reported.
    missingId: {
      id = R.id.cb_login_protocol;
      CheckBox cbLoginProtocol = rootView.findViewById(id);
      if (cbLoginProtocol == null) {
        break missingId;
      }

      id = R.id.cl_appbar;
      ConstraintLayout clAppbar = rootView.findViewById(id);
      if (clAppbar == null) {
        break missingId;
      }

      // The root view, not a child; the cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      LinearLayout clLogin = (LinearLayout) rootView;

      id = R.id.rv_login;
      RecyclerView rvLogin = rootView.findViewById(id);
      if (rvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView tvLoginHint = rootView.findViewById(id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_login_jump;
      TextView tvLoginJump = rootView.findViewById(id);
      if (tvLoginJump == null) {
        break missingId;
      }

      id = R.id.tv_login_protocol;
      TextView tvLoginProtocol = rootView.findViewById(id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      id = R.id.tv_login_sign;
      TextView tvLoginSign = rootView.findViewById(id);
      if (tvLoginSign == null) {
        break missingId;
      }

      id = R.id.tv_login_submit;
      TextView tvLoginSubmit = rootView.findViewById(id);
      if (tvLoginSubmit == null) {
        break missingId;
      }

      return new LoginActivityVerifiedBinding((LinearLayout) rootView, cbLoginProtocol, clAppbar,
          clLogin, rvLogin, tvLoginHint, tvLoginJump, tvLoginProtocol, tvLoginSign,
          tvLoginSubmit);
    }
    // Reached only through a break, so id is the view that was not found; its resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
