/*
 * Binds the app_view_feature_matter_header_old layout to three required TextView fields on a
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds the views by id in a fixed
 * order and builds a holder whose fields cannot change. A missing view stops it with a
 * NullPointerException naming that resource, so callers get either a complete binding or none.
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

public final class AppViewFeatureMatterHeaderOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppAppealView;

  @NonNull
  public final TextView tvAppMoreView;

  @NonNull
  public final TextView tvAppTitleView;

  private AppViewFeatureMatterHeaderOldBinding(@NonNull ConstraintLayout rootView,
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
  public static AppViewFeatureMatterHeaderOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the root has no
    // LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewFeatureMatterHeaderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only to build LayoutParams for the root. Attaching, if
    // asked for, happens through addView below, and attachToParent true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.app_view_feature_matter_header_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewFeatureMatterHeaderOldBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The checks run appeal, more, title. If tv_app_more_view and tv_app_title_view are both
    // absent, the message names tv_app_more_view, because the title lookup never runs.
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

      id = R.id.tv_app_title_view;
      TextView tvAppTitleView = rootView.findViewById(id);
      if (tvAppTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      // findViewById searches the whole subtree, so the three views may be nested at any depth.
      return new AppViewFeatureMatterHeaderOldBinding((ConstraintLayout) rootView, tvAppAppealView,
          tvAppMoreView, tvAppTitleView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
