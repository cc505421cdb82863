/*
 * Binds the app_view_image_matter layout: a ConstraintLayout root with one required ImageView. The
 * inflate overloads inflate the root detached, add it to the parent if asked, and pass it to bind.
 * bind either returns the holder or throws a NullPointerException naming iv_app_view.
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

import com.mivaza.module_app.R;

public final class AppViewImageMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppView;

  private AppViewImageMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppView) {
    this.rootView = rootView;
    this.ivAppView = ivAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewImageMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewImageMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned binding is the same whether or not the root
    // was added. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_view_image_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewImageMatterBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_app_view;
      ImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

      // Here the root cast comes after the lookup, so a missing iv_app_view is reported before a
      // wrong root type can raise ClassCastException.
      return new AppViewImageMatterBinding((ConstraintLayout) rootView, ivAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
