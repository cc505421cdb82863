/*
 * Wraps the view tree of the work_activity_department_and_district_service layout in typed final
 * fields: a LinearLayout root holding a tab strip, a RecyclerView and a ViewPager. Callers get an
 * instance in one of two ways. Either inflate overload inflates the layout and hands the root to
 * bind, or bind is called on a view that is already inflated. bind looks up each child by id and
 * fails with the missing id's resource name before any binding object exists, so a constructed
 * binding always holds all four views.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.sy.module_work.R;

public final class WorkActivityDepartmentAndDistrictServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout ctlWork;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final ViewPager vpWork;

  private WorkActivityDepartmentAndDistrictServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout ctlWork, @NonNull RecyclerView rvWork, @NonNull ViewPager vpWork) {
    this.rootView = rootView;
    this.ctlWork = ctlWork;
    this.rvWork = rvWork;
    this.vpWork = vpWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityDepartmentAndDistrictServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityDepartmentAndDistrictServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout rather than the parent, so bind
    // receives the layout root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.work_activity_department_and_district_service, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityDepartmentAndDistrictServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ctl_work;
      CommonTabLayout ctlWork = rootView.findViewById(id);
      if (ctlWork == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView rvWork = rootView.findViewById(id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.vp_work;
      ViewPager vpWork = rootView.findViewById(id);
      if (vpWork == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new WorkActivityDepartmentAndDistrictServiceBinding((LinearLayout) rootView, ctlWork, rvWork,
          vpWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
