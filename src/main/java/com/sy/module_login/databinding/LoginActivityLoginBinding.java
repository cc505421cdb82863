/*
 * Gives typed access to the login_activity_login layout: a protocol CheckBox, six ImageViews, six
 * TextViews, one LinearLayout and a ViewStub under a LinearLayout root. The inflate overloads
 * inflate that layout and pass its root to bind, which requires all fifteen child IDs in a fixed
 * order and throws, naming the first one not found. The ViewStub is one of the required views, so
 * bind expects a tree where the stub is still in place; ViewStub.inflate removes the stub from the
 * hierarchy.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_login.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLoginProtocol;

  @NonNull
  public final ImageView ivLoginEssc;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginYd;

  /**
   * Typed as LinearLayout, so the view with ID iv_login_yxq must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivLoginYxq;

  @NonNull
  public final ImageView ivLoginYxqBottom;

  @NonNull
  public final ImageView ivLoginZfbBottom;

  @NonNull
  public final TextView tvLoginForgetPassword;

  @NonNull
  public final TextView tvLoginOnlineIdCard;

  @NonNull
  public final TextView tvLoginProtocol;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvLoginSubmit;

  @NonNull
  public final TextView tvLoginSwitch;

  /**
   * Held as an ImageView, matching the type the layout must give tv_login_wechat.
   */
  @NonNull
  public final ImageView tvLoginWechat;

  /**
   * Holds the stub itself, not the content it inflates. ViewStub.inflate returns that content, and
   * after it runs this reference is no longer in the hierarchy.
   */
  @NonNull
  public final ViewStub viewStubSms;

  private LoginActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbLoginProtocol, @NonNull ImageView ivLoginEssc,
      @NonNull ImageView ivLoginLogo, @NonNull ImageView ivLoginYd,
      @NonNull LinearLayout ivLoginYxq, @NonNull ImageView ivLoginYxqBottom,
      @NonNull ImageView ivLoginZfbBottom, @NonNull TextView tvLoginForgetPassword,
      @NonNull TextView tvLoginOnlineIdCard, @NonNull TextView tvLoginProtocol,
      @NonNull TextView tvLoginRegister, @NonNull TextView tvLoginSubmit,
      @NonNull TextView tvLoginSwitch, @NonNull ImageView tvLoginWechat,
      @NonNull ViewStub viewStubSms) {
    this.rootView = rootView;
    this.cbLoginProtocol = cbLoginProtocol;
    this.ivLoginEssc = ivLoginEssc;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginYd = ivLoginYd;
    this.ivLoginYxq = ivLoginYxq;
    this.ivLoginYxqBottom = ivLoginYxqBottom;
    this.ivLoginZfbBottom = ivLoginZfbBottom;
    this.tvLoginForgetPassword = tvLoginForgetPassword;
    this.tvLoginOnlineIdCard = tvLoginOnlineIdCard;
    this.tvLoginProtocol = tvLoginProtocol;
    this.tvLoginRegister = tvLoginRegister;
    this.tvLoginSubmit = tvLoginSubmit;
    this.tvLoginSwitch = tvLoginSwitch;
    this.tvLoginWechat = tvLoginWechat;
    this.viewStubSms = viewStubSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets its root; attaching to parent, which must
    // then be non-null, happens on the next line.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups follow, each assigning id before searching, and the first one to return null
    // breaks out. If every view exists except tv_login_switch, twelve are found and the message
    // names tv_login_switch.
    missingId: {
      id = R.id.cb_login_protocol;
      CheckBox cbLoginProtocol = rootView.findViewById(id);
      if (cbLoginProtocol == null) {
        break missingId;
      }

      id = R.id.iv_login_essc;
      ImageView ivLoginEssc = rootView.findViewById(id);
      if (ivLoginEssc == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_yd;
      ImageView ivLoginYd = rootView.findViewById(id);
      if (ivLoginYd == null) {
        break missingId;
      }

      id = R.id.iv_login_yxq;
      LinearLayout ivLoginYxq = rootView.findViewById(id);
      if (ivLoginYxq == null) {
        break missingId;
      }

      id = R.id.iv_login_yxq_bottom;
      ImageView ivLoginYxqBottom = rootView.findViewById(id);
      if (ivLoginYxqBottom == null) {
        break missingId;
      }

      id = R.id.iv_login_zfb_bottom;
      ImageView ivLoginZfbBottom = rootView.findViewById(id);
      if (ivLoginZfbBottom == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_password;
      TextView tvLoginForgetPassword = rootView.findViewById(id);
      if (tvLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_online_id_card;
      TextView tvLoginOnlineIdCard = rootView.findViewById(id);
      if (tvLoginOnlineIdCard == null) {
        break missingId;
      }

      id = R.id.tv_login_protocol;
      TextView tvLoginProtocol = rootView.findViewById(id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView tvLoginRegister = rootView.findViewById(id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tv_login_submit;
      TextView tvLoginSubmit = rootView.findViewById(id);
      if (tvLoginSubmit == null) {
        break missingId;
      }

      id = R.id.tv_login_switch;
      TextView tvLoginSwitch = rootView.findViewById(id);
      if (tvLoginSwitch == null) {
        break missingId;
      }

      id = R.id.tv_login_wechat;
      ImageView tvLoginWechat = rootView.findViewById(id);
      if (tvLoginWechat == null) {
        break missingId;
      }

      // The stub is looked up last, so a missing stub is reported only after all fourteen other
      // views were found.
      id = R.id.view_stub_sms;
      ViewStub viewStubSms = rootView.findViewById(id);
      if (viewStubSms == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups succeeded; the root must also be a LinearLayout for
      // the cast.
      return new LoginActivityLoginBinding((LinearLayout) rootView, cbLoginProtocol, ivLoginEssc,
          ivLoginLogo, ivLoginYd, ivLoginYxq, ivLoginYxqBottom, ivLoginZfbBottom,
          tvLoginForgetPassword, tvLoginOnlineIdCard, tvLoginProtocol, tvLoginRegister,
          tvLoginSubmit, tvLoginSwitch, tvLoginWechat, viewStubSms);
    }
    // The resource name of the last ID tried becomes the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
