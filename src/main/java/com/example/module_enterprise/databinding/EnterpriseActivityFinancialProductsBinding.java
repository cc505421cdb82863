/*
 * Holds typed references to the enterprise_activity_financial_products layout: a RecyclerView and
 * a SmartRefreshLayout under a LinearLayout root. bind is the single place where the views are
 * looked up and checked, and both inflate overloads reach it after inflating. It returns a binding
 * only when both ids resolve.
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

public final class EnterpriseActivityFinancialProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEnterprise;

  /**
   * Typed as SmartRefreshLayout, so the view under srl_enterprise must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlEnterprise;

  private EnterpriseActivityFinancialProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEnterprise, @NonNull SmartRefreshLayout srlEnterprise) {
    this.rootView = rootView;
    this.rvEnterprise = rvEnterprise;
    this.srlEnterprise = srlEnterprise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityFinancialProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityFinancialProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned; attaching is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.enterprise_activity_financial_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityFinancialProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The RecyclerView is checked before the refresh layout, so with rv_enterprise missing the
    // message names it even when srl_enterprise is also absent.
    missingId: {
      id = R.id.rv_enterprise;
      RecyclerView rvEnterprise = rootView.findViewById(id);
      if (rvEnterprise == null) {
        break missingId;
      }

      id = R.id.srl_enterprise;
      SmartRefreshLayout srlEnterprise = rootView.findViewById(id);
      if (srlEnterprise == null) {
        break missingId;
      }

      return new EnterpriseActivityFinancialProductsBinding((LinearLayout) rootView, rvEnterprise,
          srlEnterprise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
