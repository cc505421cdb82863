/*
 * Gives typed access to the image and text views of the work_item_department layout. The inflate
 * overloads inflate the layout and pass its root to bind, which finds each required view by id and
 * returns an immutable holder with a ConstraintLayout root.
 */
package com.sy.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_work.R;

public final class WorkItemDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWorkItem;

  @NonNull
  public final TextView tvWorkItem;

  private WorkItemDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWorkItem, @NonNull TextView tvWorkItem) {
    this.rootView = rootView;
    this.ivWorkItem = ivWorkItem;
    this.tvWorkItem = tvWorkItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added with addView, so the returned root is the
    // item itself, not the parent, while parent still supplies layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.work_item_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, so
    // one error path serves both lookups.
    missingId: {
      id = R.id.iv_work_item;
      ImageView ivWorkItem = rootView.findViewById(id);
      if (ivWorkItem == null) {
        break missingId;
      }

      id = R.id.tv_work_item;
      TextView tvWorkItem = rootView.findViewById(id);
      if (tvWorkItem == null) {
        break missingId;
      }

      return new WorkItemDepartmentBinding((ConstraintLayout) rootView, ivWorkItem, tvWorkItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
