/*
 * Binds app_dialog_poster: a ConstraintLayout root containing a RadiuImageView and a dismiss
 * ImageView. bind treats the root itself as the app_cl_dialog container and looks up only the two
 * children, so getRoot and appClDialog refer to the same view. A missing child makes bind throw
 * with that child's resource name.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.RadiuImageView;
import com.mivaza.module_app.R;

public final class AppDialogPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appClDialog;

  @NonNull
  public final RadiuImageView appIvDialog;

  @NonNull
  public final ImageView ivDismiss;

  private AppDialogPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appClDialog, @NonNull RadiuImageView appIvDialog,
      @NonNull ImageView ivDismiss) {
    this.rootView = rootView;
    this.appClDialog = appClDialog;
    this.appIvDialog = appIvDialog;
    this.ivDismiss = ivDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPosterBinding bind(@NonNull View rootView) {
    // The root view itself is the app_cl_dialog container.
    ConstraintLayout appClDialog = (ConstraintLayout) rootView;

    // The cast to appClDialog above happens before any lookup, so a root of the wrong type fails
    // with ClassCastException before any ID is checked.
    int id;
    missingId: {
      id = R.id.app_iv_dialog;
      RadiuImageView appIvDialog = rootView.findViewById(id);
      if (appIvDialog == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts give the same object, so
      // appClDialog and getRoot() are identical.
      return new AppDialogPosterBinding((ConstraintLayout) rootView, appClDialog, appIvDialog,
          ivDismiss);
    }
    // Only app_iv_dialog or iv_dismiss can be named here, because the container itself is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
