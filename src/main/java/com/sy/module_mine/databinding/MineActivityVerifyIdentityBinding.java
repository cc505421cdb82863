/*
 * Builds a typed holder for the mine_activity_verify_identity layout: a LinearLayout root, one
 * EditText, five TextViews and one untyped View. Both inflate overloads produce the tree and call
 * bind. bind checks seven ids in order and passes the results to the private constructor only when
 * every lookup succeeds. Any missing view ends binding with an exception that names it.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

/**
 * 验证身份
 */
public final class MineActivityVerifyIdentityBinding implements ViewBinding {
    /**
     * The root view bind was given. getRoot returns this exact object on every call.
     */
    @NonNull
    private final LinearLayout rootView;
  
  @NonNull
  public final EditText etMineCode;
  
  @NonNull
  public final TextView tvMineCode;
  
  @NonNull
  public final TextView tvMineMobile;
  
  @NonNull
  public final TextView tvMineMobileHint;
  
  @NonNull
  public final TextView tvMineOtherVerify;
  
  @NonNull
  public final TextView tvMineSubmit;
  
  /**
   * Declared as plain View, so any widget type with the view_mine id satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View viewMine;
  
  /**
   * Called only by bind, after all seven views were found, so none of the assigned fields is null.
   */
  private MineActivityVerifyIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMineCode, @NonNull TextView tvMineCode, @NonNull TextView tvMineMobile,
      @NonNull TextView tvMineMobileHint, @NonNull TextView tvMineOtherVerify,
      @NonNull TextView tvMineSubmit, @NonNull View viewMine) {
    this.rootView = rootView;
    this.etMineCode = etMineCode;
    this.tvMineCode = tvMineCode;
    this.tvMineMobile = tvMineMobile;
    this.tvMineMobileHint = tvMineMobileHint;
    this.tvMineOtherVerify = tvMineOtherVerify;
    this.tvMineSubmit = tvMineSubmit;
    this.viewMine = viewMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params of the parent's type, while false defers
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.mine_activity_verify_identity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityVerifyIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id set to that view, so only the first missing id is
    // reported. For example, if tv_mine_mobile_hint and view_mine are both absent, only
    // tv_mine_mobile_hint is named.
    missingId: {
      id = R.id.et_mine_code;
      EditText etMineCode = rootView.findViewById(id);
      if (etMineCode == null) {
        break missingId;
      }

      id = R.id.tv_mine_code;
      TextView tvMineCode = rootView.findViewById(id);
      if (tvMineCode == null) {
        break missingId;
      }

      id = R.id.tv_mine_mobile;
      TextView tvMineMobile = rootView.findViewById(id);
      if (tvMineMobile == null) {
        break missingId;
      }

      id = R.id.tv_mine_mobile_hint;
      TextView tvMineMobileHint = rootView.findViewById(id);
      if (tvMineMobileHint == null) {
        break missingId;
      }

      id = R.id.tv_mine_other_verify;
      TextView tvMineOtherVerify = rootView.findViewById(id);
      if (tvMineOtherVerify == null) {
        break missingId;
      }

      id = R.id.tv_mine_submit;
      TextView tvMineSubmit = rootView.findViewById(id);
      if (tvMineSubmit == null) {
        break missingId;
      }

      id = R.id.view_mine;
      // No narrower type is needed here, so unlike the TextView lookups this assignment accepts
      // whatever view has the id.
      View viewMine = rootView.findViewById(id);
      if (viewMine == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new MineActivityVerifyIdentityBinding((LinearLayout) rootView, etMineCode, tvMineCode,
          tvMineMobile, tvMineMobileHint, tvMineOtherVerify, tvMineSubmit, viewMine);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
