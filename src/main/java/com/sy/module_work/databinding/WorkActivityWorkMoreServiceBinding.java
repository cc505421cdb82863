/*
 * Binds the work_activity_work_more_service layout: a LinearLayout root with a RecyclerView and a
 * TextView. Both inflate overloads end in bind, which looks the two children up in a fixed order,
 * rv_work then tv_work_count. If both are missing, the error names rv_work.
 */
package com.sy.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_work.R;

public final class WorkActivityWorkMoreServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final TextView tvWorkCount;

  private WorkActivityWorkMoreServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWork, @NonNull TextView tvWorkCount) {
    this.rootView = rootView;
    this.rvWork = rvWork;
    this.tvWorkCount = tvWorkCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityWorkMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityWorkMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here so that the call returns the inflated root, not the
    // parent; attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.work_activity_work_more_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityWorkMoreServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rv_work;
      RecyclerView rvWork = rootView.findViewById(id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_count;
      TextView tvWorkCount = rootView.findViewById(id);
      if (tvWorkCount == null) {
        break missingId;
      }

      // Casting to LinearLayout means a layout whose root is another view type fails here with
      // ClassCastException.
      return new WorkActivityWorkMoreServiceBinding((LinearLayout) rootView, rvWork, tvWorkCount);
    }
    // id still holds the lookup that failed, e.g. tv_work_count when rv_work was found but the
    // TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
