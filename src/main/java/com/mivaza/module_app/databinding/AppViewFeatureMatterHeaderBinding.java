/*
 * Binds the app_view_feature_matter_header layout, a ConstraintLayout root with three TextViews
 * found by ids tv_app_title_view, tv_app_more_view and tv_app_appeal_view. Both inflate overloads
 * end in bind, which resolves the three ids in the order appeal, more, title, and creates the
 * binding only when all are found.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppViewFeatureMatterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppAppealView;

  @NonNull
  public final TextView tvAppMoreView;

  @NonNull
  public final TextView tvAppTitleView;

  private AppViewFeatureMatterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAppAppealView, @NonNull TextView tvAppMoreView,
      @NonNull TextView tvAppTitleView) {
    this.rootView = rootView;
    this.tvAppAppealView = tvAppAppealView;
    this.tvAppMoreView = tvAppMoreView;
    this.tvAppTitleView = tvAppTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewFeatureMatterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewFeatureMatterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.app_view_feature_matter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewFeatureMatterHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_app_appeal_view;
      TextView tvAppAppealView = rootView.findViewById(id);
      if (tvAppAppealView == null) {
        break missingId;
      }

      id = R.id.tv_app_more_view;
      TextView tvAppMoreView = rootView.findViewById(id);
      if (tvAppMoreView == null) {
        break missingId;
      }

      // R.id.tv_app_title_view is the same constant the common header binding uses, but each bind
      // searches only within its own rootView.
      id = R.id.tv_app_title_view;
      TextView tvAppTitleView = rootView.findViewById(id);
      if (tvAppTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AppViewFeatureMatterHeaderBinding((ConstraintLayout) rootView, tvAppAppealView,
          tvAppMoreView, tvAppTitleView);
    }
    // For example, with tv_app_more_view and tv_app_title_view both absent, the second lookup
    // breaks first and its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
