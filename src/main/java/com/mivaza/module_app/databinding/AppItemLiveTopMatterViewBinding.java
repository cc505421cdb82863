/*
 * Wraps one inflated app_item_live_top_matter_view layout, a LinearLayout root with one ImageView
 * and one TextView. inflate builds the tree and passes it to bind, which can also wrap an existing
 * tree.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppItemLiveTopMatterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppView;

  private AppItemLiveTopMatterViewBinding(@NonNull LinearLayout rootView,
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
  public static AppItemLiveTopMatterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemLiveTopMatterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. With attachToParent true, the
    // manual add then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_live_top_matter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemLiveTopMatterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the first view not found. A missing iv_app_view skips the
    // tv_app_view search.
    missingId: {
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

      // The LinearLayout cast runs last, so a wrong root type surfaces as ClassCastException only
      // after both children are found.
      return new AppItemLiveTopMatterViewBinding((LinearLayout) rootView, ivAppView, tvAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
