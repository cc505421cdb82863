/*
 * Holds typed references to the enterprise_activity_detail layout, which has the same two children
 * as the apply layout: a RecyclerView and a submit TextView under a LinearLayout root. Every
 * creation path runs through bind. bind looks the children up in order and builds the binding only
 * once both are found.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;

public final class EnterpriseActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEnterprise;

  @NonNull
  public final TextView tvEnterpriseSubmit;

  private EnterpriseActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEnterprise, @NonNull TextView tvEnterpriseSubmit) {
    this.rootView = rootView;
    this.rvEnterprise = rvEnterprise;
    this.tvEnterpriseSubmit = tvEnterpriseSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then added by hand if requested; a
    // true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.enterprise_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of the labeled block skips the return, so control falls to the error path with
    // id set to the lookup that failed.
    missingId: {
      id = R.id.rv_enterprise;
      RecyclerView rvEnterprise = rootView.findViewById(id);
      if (rvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_submit;
      TextView tvEnterpriseSubmit = rootView.findViewById(id);
      if (tvEnterpriseSubmit == null) {
        break missingId;
      }

      // Because of the cast, a root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-view error.
      return new EnterpriseActivityDetailBinding((LinearLayout) rootView, rvEnterprise,
          tvEnterpriseSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
