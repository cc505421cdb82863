/*
 * Binds the area-view matter layout: a ConstraintLayout root with three ImageViews, six TextViews
 * and a plain View. Unlike the other children, clAppView is not searched for by ID. bind takes it
 * to be the root itself, so clAppView and getRoot return the same object. The other ten children
 * are looked up in order, and the first one that is absent aborts the bind with its resource name.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramAreaViewMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView. It is assigned from the cast root in bind rather than
   * found by ID, so it can never cause a missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clAppView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final ImageView tangramIvArrow;

  @NonNull
  public final ImageView tangramIvIcon;

  @NonNull
  public final TextView tangramTvEmpty;

  @NonNull
  public final TextView tangramTvFirst;

  @NonNull
  public final TextView tangramTvMore;

  @NonNull
  public final TextView tangramTvSecond;

  @NonNull
  public final TextView tangramTvThirdly;

  @NonNull
  public final TextView tangramTvTitle;

  @NonNull
  public final View viewAppView;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as clAppView.
   */
  private TangramAreaViewMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppView, @NonNull ImageView ivAppView,
      @NonNull ImageView tangramIvArrow, @NonNull ImageView tangramIvIcon,
      @NonNull TextView tangramTvEmpty, @NonNull TextView tangramTvFirst,
      @NonNull TextView tangramTvMore, @NonNull TextView tangramTvSecond,
      @NonNull TextView tangramTvThirdly, @NonNull TextView tangramTvTitle,
      @NonNull View viewAppView) {
    this.rootView = rootView;
    this.clAppView = clAppView;
    this.ivAppView = ivAppView;
    this.tangramIvArrow = tangramIvArrow;
    this.tangramIvIcon = tangramIvIcon;
    this.tangramTvEmpty = tangramTvEmpty;
    this.tangramTvFirst = tangramTvFirst;
    this.tangramTvMore = tangramTvMore;
    this.tangramTvSecond = tangramTvSecond;
    this.tangramTvThirdly = tangramTvThirdly;
    this.tangramTvTitle = tangramTvTitle;
    this.viewAppView = viewAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramAreaViewMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramAreaViewMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Passing the parent with attach set to false still gives the root layout params built from
    // it.
    View root = inflater.inflate(R.layout.tangram_area_view_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramAreaViewMatterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-view path can be reached.
      ConstraintLayout clAppView = (ConstraintLayout) rootView;

      // From here, each lookup first overwrites id. For example, if tangram_tv_more is absent, id
      // equals R.id.tangram_tv_more at the break, and the four lookups after it, through
      // view_app_view, are skipped.
      id = R.id.iv_app_view;
      ImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

      id = R.id.tangram_iv_arrow;
      ImageView tangramIvArrow = rootView.findViewById(id);
      if (tangramIvArrow == null) {
        break missingId;
      }

      id = R.id.tangram_iv_icon;
      ImageView tangramIvIcon = rootView.findViewById(id);
      if (tangramIvIcon == null) {
        break missingId;
      }

      id = R.id.tangram_tv_empty;
      TextView tangramTvEmpty = rootView.findViewById(id);
      if (tangramTvEmpty == null) {
        break missingId;
      }

      id = R.id.tangram_tv_first;
      TextView tangramTvFirst = rootView.findViewById(id);
      if (tangramTvFirst == null) {
        break missingId;
      }

      id = R.id.tangram_tv_more;
      TextView tangramTvMore = rootView.findViewById(id);
      if (tangramTvMore == null) {
        break missingId;
      }

      id = R.id.tangram_tv_second;
      TextView tangramTvSecond = rootView.findViewById(id);
      if (tangramTvSecond == null) {
        break missingId;
      }

      id = R.id.tangram_tv_thirdly;
      TextView tangramTvThirdly = rootView.findViewById(id);
      if (tangramTvThirdly == null) {
        break missingId;
      }

      id = R.id.tangram_tv_title;
      TextView tangramTvTitle = rootView.findViewById(id);
      if (tangramTvTitle == null) {
        break missingId;
      }

      id = R.id.view_app_view;
      // This is looked up as a plain View, so any view class is accepted under this ID; only its
      // absence fails.
      View viewAppView = rootView.findViewById(id);
      if (viewAppView == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object already held in clAppView.
      return new TangramAreaViewMatterBinding((ConstraintLayout) rootView, clAppView, ivAppView,
          tangramIvArrow, tangramIvIcon, tangramTvEmpty, tangramTvFirst, tangramTvMore,
          tangramTvSecond, tangramTvThirdly, tangramTvTitle, viewAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
