/*
 * Binds the work_fragment_department_district layout, a LinearLayout root holding one
 * RecyclerView. Callers either use an inflate overload or hand an existing root to bind. Either
 * way, a binding is created only once the RecyclerView has been found.
 */
package com.sy.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_work.R;

public final class WorkFragmentDepartmentDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWork;

  private WorkFragmentDepartmentDistrictBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWork) {
    this.rootView = rootView;
    this.rvWork = rvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFragmentDepartmentDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragmentDepartmentDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that inflate returns it rather than parent; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.work_fragment_department_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFragmentDepartmentDistrictBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rv_work;
      // findViewById searches the root and all its descendants, so the RecyclerView may sit at any
      // depth under the root.
      RecyclerView rvWork = rootView.findViewById(id);
      if (rvWork == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new WorkFragmentDepartmentDistrictBinding((LinearLayout) rootView, rvWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
