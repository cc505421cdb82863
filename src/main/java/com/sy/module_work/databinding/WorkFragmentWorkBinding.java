/*
 * Binds the work_fragment_work layout: a LinearLayout root containing a plain View, an ImageView,
 * a SlidingTabLayout, a TextView and a NoScrollViewPager. inflate and bind follow one path:
 * inflate unattached, optionally add to the parent, then bind. bind resolves the five children in
 * a fixed order and throws on the first one it cannot find. Because every child is required,
 * removing or renaming any of these ids in the layout makes inflate and bind fail at runtime
 * rather than return a partial binding.
 */
package com.sy.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.sy.commonres.view.NoScrollViewPager;
import com.sy.module_work.R;

public final class WorkFragmentWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type carrying the id fake_status_bar satisfies the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivWorkSearch;

  @NonNull
  public final SlidingTabLayout stlWork;

  @NonNull
  public final TextView tvWorkService;

  /**
   * Typed as NoScrollViewPager, so the view with id vp_work must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpWork;

  private WorkFragmentWorkBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull ImageView ivWorkSearch, @NonNull SlidingTabLayout stlWork,
      @NonNull TextView tvWorkService, @NonNull NoScrollViewPager vpWork) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivWorkSearch = ivWorkSearch;
    this.stlWork = stlWork;
    this.tvWorkService = tvWorkService;
    this.vpWork = vpWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the return value as the layout root; passing attachToParent true
    // with a null parent is not allowed.
    View root = inflater.inflate(R.layout.work_fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFragmentWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_work_search;
      ImageView ivWorkSearch = rootView.findViewById(id);
      if (ivWorkSearch == null) {
        break missingId;
      }

      id = R.id.stl_work;
      SlidingTabLayout stlWork = rootView.findViewById(id);
      if (stlWork == null) {
        break missingId;
      }

      id = R.id.tv_work_service;
      TextView tvWorkService = rootView.findViewById(id);
      if (tvWorkService == null) {
        break missingId;
      }

      id = R.id.vp_work;
      NoScrollViewPager vpWork = rootView.findViewById(id);
      if (vpWork == null) {
        break missingId;
      }

      return new WorkFragmentWorkBinding((LinearLayout) rootView, fakeStatusBar, ivWorkSearch,
          stlWork, tvWorkService, vpWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
