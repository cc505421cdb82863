/*
 * Holds typed references to the enterprise_activity_free_upgrade layout, which has the same two
 * children as the financial products layout: a RecyclerView and a SmartRefreshLayout in a
 * LinearLayout root. Inflating and binding both end in bind, which fills the fields once; they are
 * never reassigned.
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

public final class EnterpriseActivityFreeUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEnterprise;

  @NonNull
  public final SmartRefreshLayout srlEnterprise;

  private EnterpriseActivityFreeUpgradeBinding(@NonNull LinearLayout rootView,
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
  public static EnterpriseActivityFreeUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root comes back detached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityFreeUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enterprise_activity_free_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityFreeUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so the error path after the block knows which view was
    // absent. A break skips the constructor call entirely.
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

      // The root cast is the last step, so a root that is not a LinearLayout throws
      // ClassCastException only after both children are found.
      return new EnterpriseActivityFreeUpgradeBinding((LinearLayout) rootView, rvEnterprise,
          srlEnterprise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
