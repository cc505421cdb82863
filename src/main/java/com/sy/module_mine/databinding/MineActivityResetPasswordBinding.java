/*
 * Builds a typed holder for the mine_activity_reset_password layout: a LinearLayout root, a nested
 * title binding, four EditTextWithDel inputs, a LinearLayoutCompat and two TextViews. Both inflate
 * overloads create the view tree and end in bind, which looks up each view by id and calls the
 * private constructor only after every lookup succeeds. If any required view is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.sy.module_mine.databinding;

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
import com.sy.module_mine.R;

/**
 * 修改密码
 */
public final class MineActivityResetPasswordBinding implements ViewBinding {
    /**
     * Holds the same object bind received, and getRoot returns it, so callers attach or display
     * this view rather than any child.
     */
    @NonNull
    private final LinearLayout rootView;
  
  /**
   * Stores the binding built from the included title view, not the raw view, so the title's
   * children are reached through this object.
   */
  @NonNull
  public final MineIncludeTitleBinding appbarMine;
  
  @NonNull
  public final EditTextWithDel etMineAgainPassword;
  
  @NonNull
  public final EditTextWithDel etMineCode;
  
  @NonNull
  public final EditTextWithDel etMineMobile;
  
  @NonNull
  public final EditTextWithDel etMinePassword;
  
  @NonNull
  public final LinearLayoutCompat llLogin;
  
  @NonNull
  public final TextView tvMineCode;
  
  @NonNull
  public final TextView tvMineSubmit;
  
  /**
   * Private, so bind is the only way to create an instance, and every field has passed its null
   * check before it is assigned.
   */
  private MineActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MineIncludeTitleBinding appbarMine, @NonNull EditTextWithDel etMineAgainPassword,
      @NonNull EditTextWithDel etMineCode, @NonNull EditTextWithDel etMineMobile,
      @NonNull EditTextWithDel etMinePassword, @NonNull LinearLayoutCompat llLogin,
      @NonNull TextView tvMineCode, @NonNull TextView tvMineSubmit) {
    this.rootView = rootView;
    this.appbarMine = appbarMine;
    this.etMineAgainPassword = etMineAgainPassword;
    this.etMineCode = etMineCode;
    this.etMineMobile = etMineMobile;
    this.etMinePassword = etMinePassword;
    this.llLogin = llLogin;
    this.tvMineCode = tvMineCode;
    this.tvMineSubmit = tvMineSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match the parent's type; attaching is
    // always left to the explicit addView below.
    View root = inflater.inflate(R.layout.mine_activity_reset_password, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id; success
    // returns from inside the block, so only a failure reaches the code after it.
    missingId: {
      id = R.id.appbar_mine;
      View appbarMine = rootView.findViewById(id);
      if (appbarMine == null) {
        break missingId;
      }
      MineIncludeTitleBinding binding_appbarMine = MineIncludeTitleBinding.bind(appbarMine);

      id = R.id.et_mine_again_password;
      EditTextWithDel etMineAgainPassword = rootView.findViewById(id);
      if (etMineAgainPassword == null) {
        break missingId;
      }

      id = R.id.et_mine_code;
      EditTextWithDel etMineCode = rootView.findViewById(id);
      if (etMineCode == null) {
        break missingId;
      }

      id = R.id.et_mine_mobile;
      EditTextWithDel etMineMobile = rootView.findViewById(id);
      if (etMineMobile == null) {
        break missingId;
      }

      id = R.id.et_mine_password;
      EditTextWithDel etMinePassword = rootView.findViewById(id);
      if (etMinePassword == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayoutCompat llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_mine_code;
      TextView tvMineCode = rootView.findViewById(id);
      if (tvMineCode == null) {
        break missingId;
      }

      id = R.id.tv_mine_submit;
      TextView tvMineSubmit = rootView.findViewById(id);
      if (tvMineSubmit == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout itself; any other root type
      // throws ClassCastException here.
      return new MineActivityResetPasswordBinding((LinearLayout) rootView, binding_appbarMine,
          etMineAgainPassword, etMineCode, etMineMobile, etMinePassword, llLogin, tvMineCode,
          tvMineSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
