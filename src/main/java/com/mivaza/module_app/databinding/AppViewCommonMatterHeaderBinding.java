/*
 * Binds the app_view_common_matter_header layout, exposing a title and a subtitle TextView under a
 * ConstraintLayout root. inflate creates the views, and bind resolves both ids before the private
 * constructor stores them in final fields, so a built binding never holds a null view.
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

public final class AppViewCommonMatterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final TextView tvAppTitleView;

  private AppViewCommonMatterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAppSubtitleView, @NonNull TextView tvAppTitleView) {
    this.rootView = rootView;
    this.tvAppSubtitleView = tvAppSubtitleView;
    this.tvAppTitleView = tvAppTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewCommonMatterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewCommonMatterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching happens below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_view_common_matter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewCommonMatterHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The subtitle is looked up before the title, so if both are missing the error names
      // tv_app_subtitle_view.
      id = R.id.tv_app_subtitle_view;
      TextView tvAppSubtitleView = rootView.findViewById(id);
      if (tvAppSubtitleView == null) {
        break missingId;
      }

      id = R.id.tv_app_title_view;
      TextView tvAppTitleView = rootView.findViewById(id);
      if (tvAppTitleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AppViewCommonMatterHeaderBinding((ConstraintLayout) rootView, tvAppSubtitleView,
          tvAppTitleView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
