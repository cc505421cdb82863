/*
 * Wraps one inflated app_item_live_home_matter_view layout, with a ConstraintLayout root and three
 * children: two ImageViews and a TextView. inflate builds the tree and delegates to bind, which
 * can also wrap an existing tree. The root is exposed only through getRoot.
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

public final class AppItemLiveHomeMatterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppTips;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppView;

  private AppItemLiveHomeMatterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppTips, @NonNull ImageView ivAppView, @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.ivAppTips = ivAppTips;
    this.ivAppView = ivAppView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemLiveHomeMatterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemLiveHomeMatterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. With attachToParent true it is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_live_home_matter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemLiveHomeMatterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_app_tips, iv_app_view, tv_app_view and stop at the first null,
    // leaving its id in id. A missing iv_app_view, for example, skips tv_app_view and is named in
    // the message.
    missingId: {
      id = R.id.iv_app_tips;
      ImageView ivAppTips = rootView.findViewById(id);
      if (ivAppTips == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a ConstraintLayout, and runs only after all
      // three children are found.
      return new AppItemLiveHomeMatterViewBinding((ConstraintLayout) rootView, ivAppTips, ivAppView,
          tvAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
