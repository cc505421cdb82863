/*
 * Binds the policy list layout by finding a SmartRefreshLayout and a RecyclerView under a
 * LinearLayout root, and fails fast if either is absent. The inflate overloads always funnel into
 * bind, so the same checks run however the binding is made.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.module_enterprise.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Policy interpretation list.
 */
public final class EnterpriseActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout srlEnterprise;

  @NonNull
  public final RecyclerView rvEnterprise;

  private EnterpriseActivityPolicyBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout srlEnterprise, @NonNull RecyclerView rvEnterprise) {
    this.rootView = rootView;
    this.srlEnterprise = srlEnterprise;
    this.rvEnterprise = rvEnterprise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView returns the layout's own root
    // rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.enterprise_activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view. Resource
    // names are resolved only on failure, and the message then reads like "Missing required view
    // with ID: pkg:id/rv_enterprise".
    missingId: {
      id = R.id.srl_enterprise;
      SmartRefreshLayout srlEnterprise = rootView.findViewById(id);
      if (srlEnterprise == null) {
        break missingId;
      }

      id = R.id.rv_enterprise;
      RecyclerView rvEnterprise = rootView.findViewById(id);
      if (rvEnterprise == null) {
        break missingId;
      }

      return new EnterpriseActivityPolicyBinding((LinearLayout) rootView, srlEnterprise, rvEnterprise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
