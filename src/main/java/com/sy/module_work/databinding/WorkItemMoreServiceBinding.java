/*
 * Binds the work_item_more_service layout, whose LinearLayout root holds an image view and a title
 * text view. inflate builds the view tree and hands it to bind, which resolves both ids in order
 * and fails on the first one that is absent.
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

import com.sy.module_work.R;

public final class WorkItemMoreServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWorkItem;

  @NonNull
  public final TextView tvWorkTitleItem;

  private WorkItemMoreServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWorkItem, @NonNull TextView tvWorkTitleItem) {
    this.rootView = rootView;
    this.ivWorkItem = ivWorkItem;
    this.tvWorkTitleItem = tvWorkTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation and is added by hand only when asked, so the
    // result is always the item root. A null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.work_item_more_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemMoreServiceBinding bind(@NonNull View rootView) {
    int id;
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

      return new WorkItemMoreServiceBinding((LinearLayout) rootView, ivWorkItem, tvWorkTitleItem);
    }
    // The resource name of the unresolved id goes into the NullPointerException message, so bind
    // never returns a holder with a null view field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
