/*
 * Wraps one inflated app_item_enterprise_home_matter_view layout, a LinearLayout root holding an
 * ImageView and a TextView. inflate builds the tree and hands it to bind. bind also works on a
 * tree that already exists and constructs the binding only once both children are found.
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

public final class AppItemEnterpriseHomeMatterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppView;

  /**
   * Same object as rootView, filled from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llAppView;

  @NonNull
  public final TextView tvAppView;

  private AppItemEnterpriseHomeMatterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppView, @NonNull LinearLayout llAppView, @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.ivAppView = ivAppView;
    this.llAppView = llAppView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemEnterpriseHomeMatterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemEnterpriseHomeMatterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching by hand below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.app_item_enterprise_home_matter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemEnterpriseHomeMatterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_app_view;
      ImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a LinearLayout still has
      // iv_app_view searched first, then fails with ClassCastException before tv_app_view is
      // searched.
      LinearLayout llAppView = (LinearLayout) rootView;

      id = R.id.tv_app_view;
      TextView tvAppView = rootView.findViewById(id);
      if (tvAppView == null) {
        break missingId;
      }

      return new AppItemEnterpriseHomeMatterViewBinding((LinearLayout) rootView, ivAppView,
          llAppView, tvAppView);
    }
    // id holds whichever lookup failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
