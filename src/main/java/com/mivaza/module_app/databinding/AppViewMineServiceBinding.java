/*
 * Resolves the views of the app_view_mine_service layout into final fields: a ConstraintLayout
 * root, an image, a RecyclerView and three text views. inflate builds the view tree and hands it
 * to bind. bind can also be called on a tree inflated elsewhere, and it throws a
 * NullPointerException naming the first required id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppViewMineServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. bind takes it from the root itself rather than by id
   * lookup, so it is never the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout clAppView;

  @NonNull
  public final ImageView ivAppMore;

  @NonNull
  public final RecyclerView rvAppView;

  @NonNull
  public final TextView tvAppNextView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final TextView tvAppView;

  private AppViewMineServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppView, @NonNull ImageView ivAppMore,
      @NonNull RecyclerView rvAppView, @NonNull TextView tvAppNextView,
      @NonNull TextView tvAppSubtitleView, @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.clAppView = clAppView;
    this.ivAppMore = ivAppMore;
    this.rvAppView = rvAppView;
    this.tvAppNextView = tvAppNextView;
    this.tvAppSubtitleView = tvAppSubtitleView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params that fit
    // that parent without adding it. The addView below then attaches it, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_view_mine_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewMineServiceBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // No lookup happens here, so this cast settles the root type first: a root that is not a
      // ConstraintLayout fails with ClassCastException before any child is checked.
      ConstraintLayout clAppView = (ConstraintLayout) rootView;

      id = R.id.iv_app_more;
      ImageView ivAppMore = rootView.findViewById(id);
      if (ivAppMore == null) {
        break missingId;
      }

      id = R.id.rv_app_view;
      RecyclerView rvAppView = rootView.findViewById(id);
      if (rvAppView == null) {
        break missingId;
      }

      id = R.id.tv_app_next_view;
      TextView tvAppNextView = rootView.findViewById(id);
      if (tvAppNextView == null) {
        break missingId;
      }

      id = R.id.tv_app_subtitle_view;
      TextView tvAppSubtitleView = rootView.findViewById(id);
      if (tvAppSubtitleView == null) {
        break missingId;
      }

      id = R.id.tv_app_view;
      TextView tvAppView = rootView.findViewById(id);
      if (tvAppView == null) {
        break missingId;
      }

      return new AppViewMineServiceBinding((ConstraintLayout) rootView, clAppView, ivAppMore,
          rvAppView, tvAppNextView, tvAppSubtitleView, tvAppView);
    }
    // Reached only by a break, with id still holding the id just tried. For example, if
    // rv_app_view is absent, iv_app_more was already found and the message ends with rv_app_view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
