/*
 * Binds the app_item_wallet_view layout to final fields: a ConstraintLayout root with a Guideline,
 * a plain View and four TextViews. inflate creates the tree and defers to bind. bind checks the
 * six child IDs in declaration order and constructs the binding only once all are present,
 * reporting the first absent ID in a NullPointerException. The Guideline is bound like any other
 * child, so removing it from the layout makes bind fail even if no caller reads appGl.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppItemWalletViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline appGl;

  @NonNull
  public final View appIvRedView;

  @NonNull
  public final TextView appTvBalanceHintView;

  @NonNull
  public final TextView appTvBalanceTextView;

  @NonNull
  public final TextView appTvBalanceView;

  @NonNull
  public final TextView appTvTagView;

  private AppItemWalletViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline appGl,
      @NonNull View appIvRedView, @NonNull TextView appTvBalanceHintView,
      @NonNull TextView appTvBalanceTextView, @NonNull TextView appTvBalanceView,
      @NonNull TextView appTvTagView) {
    this.rootView = rootView;
    this.appGl = appGl;
    this.appIvRedView = appIvRedView;
    this.appTvBalanceHintView = appTvBalanceHintView;
    this.appTvBalanceTextView = appTvBalanceTextView;
    this.appTvBalanceView = appTvBalanceView;
    this.appTvTagView = appTvTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemWalletViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemWalletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards with addView, so a
    // null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.app_item_wallet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemWalletViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // Order is app_gl, red view, balance hint, balance text, balance value, tag. If
    // app_tv_balance_view and app_tv_tag_view are both missing, id stops at
    // R.id.app_tv_balance_view and the tag view is never looked up.
    missingId: {
      id = R.id.app_gl;
      Guideline appGl = rootView.findViewById(id);
      if (appGl == null) {
        break missingId;
      }

      id = R.id.app_iv_red_view;
      View appIvRedView = rootView.findViewById(id);
      if (appIvRedView == null) {
        break missingId;
      }

      id = R.id.app_tv_balance_hint_view;
      TextView appTvBalanceHintView = rootView.findViewById(id);
      if (appTvBalanceHintView == null) {
        break missingId;
      }

      id = R.id.app_tv_balance_text_view;
      TextView appTvBalanceTextView = rootView.findViewById(id);
      if (appTvBalanceTextView == null) {
        break missingId;
      }

      id = R.id.app_tv_balance_view;
      TextView appTvBalanceView = rootView.findViewById(id);
      if (appTvBalanceView == null) {
        break missingId;
      }

      id = R.id.app_tv_tag_view;
      TextView appTvTagView = rootView.findViewById(id);
      if (appTvTagView == null) {
        break missingId;
      }

      return new AppItemWalletViewBinding((ConstraintLayout) rootView, appGl, appIvRedView,
          appTvBalanceHintView, appTvBalanceTextView, appTvBalanceView, appTvTagView);
    }
    // getResourceName maps the stored int ID back to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
