/*
 * Wraps one inflated app_item_certify layout and exposes its ConstraintLayout root and five child
 * views, two ImageViews and three TextViews, as final fields. Callers either go through inflate,
 * which builds the tree and calls bind, or call bind directly on an existing tree. bind looks the
 * children up in a fixed order and constructs the binding only after all five are found.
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

public final class AppItemCertifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout clAppItem;

  @NonNull
  public final ImageView ivAppItem;

  @NonNull
  public final ImageView ivAppStatusItem;

  @NonNull
  public final TextView tvAppNameItem;

  @NonNull
  public final TextView tvAppStatusItem;

  @NonNull
  public final TextView tvAppTimeItem;

  private AppItemCertifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppItem, @NonNull ImageView ivAppItem,
      @NonNull ImageView ivAppStatusItem, @NonNull TextView tvAppNameItem,
      @NonNull TextView tvAppStatusItem, @NonNull TextView tvAppTimeItem) {
    this.rootView = rootView;
    this.clAppItem = clAppItem;
    this.ivAppItem = ivAppItem;
    this.ivAppStatusItem = ivAppStatusItem;
    this.tvAppNameItem = tvAppNameItem;
    this.tvAppStatusItem = tvAppStatusItem;
    this.tvAppTimeItem = tvAppTimeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs. When attaching is asked for, it happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_item_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemCertifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches stop at the first null. id then holds that view's id and the later lookups are
    // skipped. For example, a missing tv_app_status_item leaves tv_app_time_item unsearched and
    // yields a message naming tv_app_status_item.
    missingId: {
      ConstraintLayout clAppItem = (ConstraintLayout) rootView;

      id = R.id.iv_app_item;
      ImageView ivAppItem = rootView.findViewById(id);
      if (ivAppItem == null) {
        break missingId;
      }

      id = R.id.iv_app_status_item;
      ImageView ivAppStatusItem = rootView.findViewById(id);
      if (ivAppStatusItem == null) {
        break missingId;
      }

      id = R.id.tv_app_name_item;
      TextView tvAppNameItem = rootView.findViewById(id);
      if (tvAppNameItem == null) {
        break missingId;
      }

      id = R.id.tv_app_status_item;
      TextView tvAppStatusItem = rootView.findViewById(id);
      if (tvAppStatusItem == null) {
        break missingId;
      }

      id = R.id.tv_app_time_item;
      TextView tvAppTimeItem = rootView.findViewById(id);
      if (tvAppTimeItem == null) {
        break missingId;
      }

      return new AppItemCertifyBinding((ConstraintLayout) rootView, clAppItem, ivAppItem,
          ivAppStatusItem, tvAppNameItem, tvAppStatusItem, tvAppTimeItem);
    }
    // Reached only through a break. The id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
