/*
 * Binds the enterprise appeal layout, a LinearLayout root holding one ImageView and one TextView.
 * Both inflate overloads inflate the layout and call bind, which finds the image first and the
 * text second and returns a binding only when both exist.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramEnterpriseAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppView;

  /**
   * Only bind constructs this, after both lookups have succeeded.
   */
  private TangramEnterpriseAppealBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppView, @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.ivAppView = ivAppView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramEnterpriseAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramEnterpriseAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.tangram_enterprise_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramEnterpriseAppealBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // If both children were missing, the break happens here with id still R.id.iv_app_view, so
      // the exception names only the image even though the text view is absent too.
      id = R.id.iv_app_view;
      ImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

      id = R.id.tv_app_view;
      TextView tvAppView = rootView.findViewById(id);
      if (tvAppView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of another
      // class throws ClassCastException rather than the missing-view exception.
      return new TangramEnterpriseAppealBinding((LinearLayout) rootView, ivAppView, tvAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
