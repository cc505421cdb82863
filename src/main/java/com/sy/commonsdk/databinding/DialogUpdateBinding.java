/*
 * Wraps the dialog_update layout so its LinearLayoutCompat root and six children, including a
 * RecyclerView, are exposed as final fields. Control always ends in bind, whether it starts there
 * or in one of the inflate overloads. bind looks up the children one by one and stops at the first
 * that is missing. When all are present, the private constructor stores them, and the instance
 * then only hands those references back.
 */
package com.sy.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.commonsdk.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvNeutralDialog;

  @NonNull
  public final TextView tvPositiveDialog;

  @NonNull
  public final TextView tvTextDialog;

  @NonNull
  public final TextView tvVersionNameDialog;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private DialogUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCloseDialog, @NonNull RecyclerView rvDialog,
      @NonNull TextView tvNeutralDialog, @NonNull TextView tvPositiveDialog,
      @NonNull TextView tvTextDialog, @NonNull TextView tvVersionNameDialog) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.rvDialog = rvDialog;
    this.tvNeutralDialog = tvNeutralDialog;
    this.tvPositiveDialog = tvPositiveDialog;
    this.tvTextDialog = tvTextDialog;
    this.tvVersionNameDialog = tvVersionNameDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutParams match the parent. The
    // returned tree is still the inflated root, which bind below requires.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      // This runs only when asked and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in this order and the first null skips the rest, so only one missing id is
      // reported even when several are absent.
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_dialog;
      // The assignment carries a cast to RecyclerView, so an id bound to another view class throws
      // ClassCastException here.
      RecyclerView rvDialog = rootView.findViewById(id);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.tv_neutral_dialog;
      TextView tvNeutralDialog = rootView.findViewById(id);
      if (tvNeutralDialog == null) {
        break missingId;
      }

      id = R.id.tv_positive_dialog;
      TextView tvPositiveDialog = rootView.findViewById(id);
      if (tvPositiveDialog == null) {
        break missingId;
      }

      id = R.id.tv_text_dialog;
      TextView tvTextDialog = rootView.findViewById(id);
      if (tvTextDialog == null) {
        break missingId;
      }

      id = R.id.tv_version_name_dialog;
      TextView tvVersionNameDialog = rootView.findViewById(id);
      if (tvVersionNameDialog == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when the view given to bind is not a
      // LinearLayoutCompat.
      return new DialogUpdateBinding((LinearLayoutCompat) rootView, ivCloseDialog, rvDialog,
          tvNeutralDialog, tvPositiveDialog, tvTextDialog, tvVersionNameDialog);
    }
    // id holds the failing lookup. For example, if rv_dialog is absent, the remaining four lookups
    // are never run and the message names rv_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
