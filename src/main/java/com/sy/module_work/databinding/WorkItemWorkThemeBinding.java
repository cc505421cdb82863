/*
 * Wraps the work_item_work_theme layout, whose ConstraintLayout root holds an image and a title
 * text. Both inflate overloads lead into bind, which looks up the image, then the title, and
 * returns a holder whose public fields are final.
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

public final class WorkItemWorkThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWorkItem;

  @NonNull
  public final TextView tvWorkTitleItem;

  private WorkItemWorkThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWorkItem, @NonNull TextView tvWorkTitleItem) {
    this.rootView = rootView;
    this.ivWorkItem = ivWorkItem;
    this.tvWorkTitleItem = tvWorkTitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemWorkThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemWorkThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_item_work_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemWorkThemeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that came back
    // null.
    missingId: {
      id = R.id.iv_work_item;
      ImageView ivWorkItem = rootView.findViewById(id);
      if (ivWorkItem == null) {
        break missingId;
      }

      id = R.id.tv_work_title_item;
      TextView tvWorkTitleItem = rootView.findViewById(id);
      if (tvWorkTitleItem == null) {
        break missingId;
      }

      // Both views are known to be non-null here. The cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new WorkItemWorkThemeBinding((ConstraintLayout) rootView, ivWorkItem, tvWorkTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
