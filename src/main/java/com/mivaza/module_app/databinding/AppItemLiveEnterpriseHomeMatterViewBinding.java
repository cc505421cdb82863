/*
 * Wraps one inflated app_item_live_enterprise_home_matter_view layout and keeps its LinearLayout
 * root plus one ImageView and one TextView. inflate creates the tree and calls bind. bind can also
 * wrap an existing tree and builds the binding only when both children exist.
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

public final class AppItemLiveEnterpriseHomeMatterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final TextView tvAppView;

  private AppItemLiveEnterpriseHomeMatterViewBinding(@NonNull LinearLayout rootView,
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
  public static AppItemLiveEnterpriseHomeMatterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemLiveEnterpriseHomeMatterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself. With attachToParent true
    // it is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_live_enterprise_home_matter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemLiveEnterpriseHomeMatterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the missing view's id in it. If iv_app_view
    // is absent, tv_app_view is never searched.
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

      // The root cast happens only here, after both lookups. A root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new AppItemLiveEnterpriseHomeMatterViewBinding((LinearLayout) rootView, ivAppView,
          tvAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
