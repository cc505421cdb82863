/*
 * Holds a typed reference to the enterprise_activity_appeal_detail layout, whose LinearLayout root
 * must contain a RecyclerView with id rv_enterprise. Both inflate methods end in bind, which
 * performs that single lookup. bind either returns the binding or throws a NullPointerException
 * naming the id.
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

public final class EnterpriseActivityAppealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEnterprise;

  private EnterpriseActivityAppealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEnterprise) {
    this.rootView = rootView;
    this.rvEnterprise = rvEnterprise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is done by hand below, so
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.enterprise_activity_appeal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityAppealDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a break here always means rv_enterprise was not found under the root.
    missingId: {
      id = R.id.rv_enterprise;
      RecyclerView rvEnterprise = rootView.findViewById(id);
      if (rvEnterprise == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new EnterpriseActivityAppealDetailBinding((LinearLayout) rootView, rvEnterprise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
