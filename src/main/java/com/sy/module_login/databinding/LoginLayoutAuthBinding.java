/*
 * Holds typed references to the nine child views of the login_layout_auth layout, which has a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * can also be used on a root inflated elsewhere. It looks up every child by id in a fixed order
 * and throws a NullPointerException naming the first missing one, so callers can use any field
 * without a null check. Most children are ImageViews; one is a RadiuImageView and two are
 * TextViews.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.RadiuImageView;
import com.sy.module_login.R;

public final class LoginLayoutAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginCloseLayout;

  @NonNull
  public final ImageView ivLoginEssc;

  /**
   * Typed as RadiuImageView, so the view under iv_login_layout must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiuImageView ivLoginLayout;

  @NonNull
  public final ImageView ivLoginSms;

  @NonNull
  public final ImageView ivLoginYxq;

  @NonNull
  public final ImageView ivLoginZfbBottom;

  @NonNull
  public final TextView tvLoginOtherLogin;

  @NonNull
  public final TextView tvLoginOtherLoginWay;

  /**
   * Declared as ImageView despite the tv prefix; the view under tv_login_wechat must be an
   * ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView tvLoginWechat;

  private LoginLayoutAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoginCloseLayout, @NonNull ImageView ivLoginEssc,
      @NonNull RadiuImageView ivLoginLayout, @NonNull ImageView ivLoginSms,
      @NonNull ImageView ivLoginYxq, @NonNull ImageView ivLoginZfbBottom,
      @NonNull TextView tvLoginOtherLogin, @NonNull TextView tvLoginOtherLoginWay,
      @NonNull ImageView tvLoginWechat) {
    this.rootView = rootView;
    this.ivLoginCloseLayout = ivLoginCloseLayout;
    this.ivLoginEssc = ivLoginEssc;
    this.ivLoginLayout = ivLoginLayout;
    this.ivLoginSms = ivLoginSms;
    this.ivLoginYxq = ivLoginYxq;
    this.ivLoginZfbBottom = ivLoginZfbBottom;
    this.tvLoginOtherLogin = tvLoginOtherLogin;
    this.tvLoginOtherLoginWay = tvLoginOtherLoginWay;
    this.tvLoginWechat = tvLoginWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a parent until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; parent only shapes layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_layout_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order; the first that returns null breaks out with id still
    // pointing at it. For example, a layout lacking both iv_login_sms and tv_login_wechat reports
    // only iv_login_sms.
    missingId: {
      id = R.id.iv_login_close_layout;
      ImageView ivLoginCloseLayout = rootView.findViewById(id);
      if (ivLoginCloseLayout == null) {
        break missingId;
      }

      id = R.id.iv_login_essc;
      ImageView ivLoginEssc = rootView.findViewById(id);
      if (ivLoginEssc == null) {
        break missingId;
      }

      id = R.id.iv_login_layout;
      RadiuImageView ivLoginLayout = rootView.findViewById(id);
      if (ivLoginLayout == null) {
        break missingId;
      }

      id = R.id.iv_login_sms;
      ImageView ivLoginSms = rootView.findViewById(id);
      if (ivLoginSms == null) {
        break missingId;
      }

      id = R.id.iv_login_yxq;
      ImageView ivLoginYxq = rootView.findViewById(id);
      if (ivLoginYxq == null) {
        break missingId;
      }

      id = R.id.iv_login_zfb_bottom;
      ImageView ivLoginZfbBottom = rootView.findViewById(id);
      if (ivLoginZfbBottom == null) {
        break missingId;
      }

      id = R.id.tv_login_other_login;
      TextView tvLoginOtherLogin = rootView.findViewById(id);
      if (tvLoginOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_other_login_way;
      TextView tvLoginOtherLoginWay = rootView.findViewById(id);
      if (tvLoginOtherLoginWay == null) {
        break missingId;
      }

      id = R.id.tv_login_wechat;
      ImageView tvLoginWechat = rootView.findViewById(id);
      if (tvLoginWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LoginLayoutAuthBinding((ConstraintLayout) rootView, ivLoginCloseLayout,
          ivLoginEssc, ivLoginLayout, ivLoginSms, ivLoginYxq, ivLoginZfbBottom, tvLoginOtherLogin,
          tvLoginOtherLoginWay, tvLoginWechat);
    }
    // Reached only by a break, so id is always an id that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
