/*
 * Binds the public_dialog_fingerprint layout, whose LinearLayoutCompat root holds an image view
 * and two text views named for a login dialog's icon, cancel action and hint. The no-parent
 * inflate delegates to the three-argument one, which inflates the layout and passes its root to
 * bind. bind resolves iv_login_dialog, tv_login_cancel_dialog and tv_login_hint_dialog in that
 * order. The found views are kept in final fields, so the binding holds the views that existed
 * when it was bound.
 */
package com.sy.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicDialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivLoginDialog;

  @NonNull
  public final TextView tvLoginCancelDialog;

  @NonNull
  public final TextView tvLoginHintDialog;

  private PublicDialogFingerprintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivLoginDialog, @NonNull TextView tvLoginCancelDialog,
      @NonNull TextView tvLoginHintDialog) {
    this.rootView = rootView;
    this.ivLoginDialog = ivLoginDialog;
    this.tvLoginCancelDialog = tvLoginCancelDialog;
    this.tvLoginHintDialog = tvLoginHintDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the inflated root rather than parent. bind
    // therefore receives the layout's own LinearLayoutCompat even when the caller asked to attach.
    View root = inflater.inflate(R.layout.public_dialog_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogFingerprintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If iv_login_dialog is found but tv_login_cancel_dialog is not, the break skips the hint
    // lookup, and the thrown message carries the cancel view's resource name.
    missingId: {
      id = R.id.iv_login_dialog;
      ImageView ivLoginDialog = rootView.findViewById(id);
      if (ivLoginDialog == null) {
        break missingId;
      }

      id = R.id.tv_login_cancel_dialog;
      TextView tvLoginCancelDialog = rootView.findViewById(id);
      if (tvLoginCancelDialog == null) {
        break missingId;
      }

      id = R.id.tv_login_hint_dialog;
      TextView tvLoginHintDialog = rootView.findViewById(id);
      if (tvLoginHintDialog == null) {
        break missingId;
      }

      return new PublicDialogFingerprintBinding((LinearLayoutCompat) rootView, ivLoginDialog,
          tvLoginCancelDialog, tvLoginHintDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
