/*
 * Binds one licence card: a ConstraintLayout, an ImageView and three TextViews inside a
 * LinearLayout root. Both inflate overloads inflate the card and call bind, which finds the five
 * children in declaration order and throws on the first one absent, so callers can use every
 * public field without null checks.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.module_enterprise.R;

/**
 * One licence card of the enterprise-space licence banner.
 */
public final class EnterpriseItemMineLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAppItem;

  @NonNull
  public final ImageView ivAppItem;

  @NonNull
  public final TextView tvAppNameItem;

  @NonNull
  public final TextView tvAppSubnameItem;

  @NonNull
  public final TextView tvAppStatusItem;

  /**
   * This constructor is private and reached only from bind once all five lookups have passed.
   */
  private EnterpriseItemMineLicenseBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAppItem, @NonNull ImageView ivAppItem, @NonNull TextView tvAppNameItem, @NonNull TextView tvAppSubnameItem, @NonNull TextView tvAppStatusItem) {
    this.rootView = rootView;
    this.clAppItem = clAppItem;
    this.ivAppItem = ivAppItem;
    this.tvAppNameItem = tvAppNameItem;
    this.tvAppSubnameItem = tvAppSubnameItem;
    this.tvAppStatusItem = tvAppStatusItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseItemMineLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseItemMineLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached and followed by an explicit addView, so parent must be non-null
    // when attachToParent is true. The one-argument overload always yields a detached view.
    View root = inflater.inflate(R.layout.enterprise_item_mine_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseItemMineLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the missing
    // child. If the name TextView is absent, for example, the message resolves that id's resource
    // name, and the later checks never run.
    missingId: {
      id = R.id.cl_app_item;
      ConstraintLayout clAppItem = rootView.findViewById(id);
      if (clAppItem == null) {
        break missingId;
      }

      id = R.id.iv_app_item;
      ImageView ivAppItem = rootView.findViewById(id);
      if (ivAppItem == null) {
        break missingId;
      }

      id = R.id.tv_app_name_item;
      TextView tvAppNameItem = rootView.findViewById(id);
      if (tvAppNameItem == null) {
        break missingId;
      }

      id = R.id.tv_app_subname_item;
      TextView tvAppSubnameItem = rootView.findViewById(id);
      if (tvAppSubnameItem == null) {
        break missingId;
      }

      id = R.id.tv_app_status_item;
      TextView tvAppStatusItem = rootView.findViewById(id);
      if (tvAppStatusItem == null) {
        break missingId;
      }

      return new EnterpriseItemMineLicenseBinding((LinearLayout) rootView, clAppItem, ivAppItem, tvAppNameItem, tvAppSubnameItem, tvAppStatusItem);
    }
    // The resource name is looked up only on this failure path, so the successful path never
    // touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
