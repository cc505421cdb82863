/*
 * Wraps the app_view_work_special_header layout, exposing a RadiuImageView, an ImageView and two
 * TextViews, plus the root a second time as clAppView. inflate loads the layout and passes its
 * root to bind, which looks each child up in turn and builds the binding only when all four are
 * present. The first absent id ends the lookups, so the error names that view alone even if later
 * ones are missing too.
 */
package com.mivaza.module_app.databinding;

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
import com.mivaza.module_app.R;

public final class AppViewWorkSpecialHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppView;

  @NonNull
  public final RadiuImageView ivAppBgView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppKeyView;

  @NonNull
  public final TextView tvAppMoreView;

  private AppViewWorkSpecialHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppView, @NonNull RadiuImageView ivAppBgView,
      @NonNull ImageView ivAppView, @NonNull TextView tvAppKeyView,
      @NonNull TextView tvAppMoreView) {
    this.rootView = rootView;
    this.clAppView = clAppView;
    this.ivAppBgView = ivAppBgView;
    this.ivAppView = ivAppView;
    this.tvAppKeyView = tvAppKeyView;
    this.tvAppMoreView = tvAppMoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewWorkSpecialHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewWorkSpecialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so afterwards, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.app_view_work_special_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewWorkSpecialHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // No findViewById here: clAppView is the root, cast directly, so this step cannot hit the
      // missing-view error, only ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clAppView = (ConstraintLayout) rootView;

      id = R.id.iv_app_bg_view;
      RadiuImageView ivAppBgView = rootView.findViewById(id);
      if (ivAppBgView == null) {
        break missingId;
      }

      id = R.id.iv_app_view;
      ImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

      id = R.id.tv_app_key_view;
      TextView tvAppKeyView = rootView.findViewById(id);
      if (tvAppKeyView == null) {
        break missingId;
      }

      id = R.id.tv_app_more_view;
      TextView tvAppMoreView = rootView.findViewById(id);
      if (tvAppMoreView == null) {
        break missingId;
      }

      return new AppViewWorkSpecialHeaderBinding((ConstraintLayout) rootView, clAppView,
          ivAppBgView, ivAppView, tvAppKeyView, tvAppMoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
