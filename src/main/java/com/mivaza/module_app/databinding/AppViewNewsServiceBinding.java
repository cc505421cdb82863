/*
 * Binds the app_view_news_service layout: a ConstraintLayout root plus one image, five text views
 * and one plain View, all required and exposed as final fields. inflate builds the tree and passes
 * it to bind, which resolves the seven ids one after another from the root. Only after all seven
 * are found does it call the private constructor. Otherwise it throws a NullPointerException
 * naming the first absent id.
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

import com.mivaza.module_app.R;

public final class AppViewNewsServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppMonthView;

  @NonNull
  public final TextView tvAppMonthView;

  @NonNull
  public final TextView tvAppMonthViewHint;

  @NonNull
  public final TextView tvAppMoreView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final TextView tvAppTitleView;

  /**
   * Held only as View, so any widget class under view_app_view is accepted, and only View methods
   * are reachable without a cast.
   */
  @NonNull
  public final View viewAppView;

  private AppViewNewsServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppMonthView, @NonNull TextView tvAppMonthView,
      @NonNull TextView tvAppMonthViewHint, @NonNull TextView tvAppMoreView,
      @NonNull TextView tvAppSubtitleView, @NonNull TextView tvAppTitleView,
      @NonNull View viewAppView) {
    this.rootView = rootView;
    this.ivAppMonthView = ivAppMonthView;
    this.tvAppMonthView = tvAppMonthView;
    this.tvAppMonthViewHint = tvAppMonthViewHint;
    this.tvAppMoreView = tvAppMoreView;
    this.tvAppSubtitleView = tvAppSubtitleView;
    this.tvAppTitleView = tvAppTitleView;
    this.viewAppView = viewAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewNewsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewNewsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The manual addView attaches it
    // afterwards and requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_view_news_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewNewsServiceBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    // The seven lookups run in the order written. If tv_app_more_view alone is absent, the three
    // before it succeed and the exception names tv_app_more_view, while tv_app_subtitle_view and
    // the rest are never looked up.
    missingId: {
      id = R.id.iv_app_month_view;
      ImageView ivAppMonthView = rootView.findViewById(id);
      if (ivAppMonthView == null) {
        break missingId;
      }

      id = R.id.tv_app_month_view;
      TextView tvAppMonthView = rootView.findViewById(id);
      if (tvAppMonthView == null) {
        break missingId;
      }

      id = R.id.tv_app_month_view_hint;
      TextView tvAppMonthViewHint = rootView.findViewById(id);
      if (tvAppMonthViewHint == null) {
        break missingId;
      }

      id = R.id.tv_app_more_view;
      TextView tvAppMoreView = rootView.findViewById(id);
      if (tvAppMoreView == null) {
        break missingId;
      }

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

      id = R.id.view_app_view;
      View viewAppView = rootView.findViewById(id);
      if (viewAppView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, even
      // though every child was found.
      return new AppViewNewsServiceBinding((ConstraintLayout) rootView, ivAppMonthView,
          tvAppMonthView, tvAppMonthViewHint, tvAppMoreView, tvAppSubtitleView, tvAppTitleView,
          viewAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
