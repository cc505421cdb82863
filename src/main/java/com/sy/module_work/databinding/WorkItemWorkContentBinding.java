/*
 * Binds the work_item_work_content layout, a LinearLayout root with a title text view and a
 * divider view. inflate inflates the item, optionally adds it to the parent and calls bind. bind
 * treats the root as the content container, looks up the other two views in order and throws,
 * naming the first one missing.
 */
package com.sy.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_work.R;

public final class WorkItemWorkContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWorkContentItem;

  @NonNull
  public final TextView tvWorkContentTitleItem;

  @NonNull
  public final View viewWorkContentDivider;

  private WorkItemWorkContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWorkContentItem, @NonNull TextView tvWorkContentTitleItem,
      @NonNull View viewWorkContentDivider) {
    this.rootView = rootView;
    this.llWorkContentItem = llWorkContentItem;
    this.tvWorkContentTitleItem = tvWorkContentTitleItem;
    this.viewWorkContentDivider = viewWorkContentDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_item_work_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemWorkContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is the content container itself, so llWorkContentItem and the root field
      // hold the same LinearLayout, and no lookup can fail for it.
      LinearLayout llWorkContentItem = (LinearLayout) rootView;

      id = R.id.tv_work_content_title_item;
      TextView tvWorkContentTitleItem = rootView.findViewById(id);
      if (tvWorkContentTitleItem == null) {
        break missingId;
      }

      // The divider is typed only as View, so any view class with this id satisfies the lookup.
      id = R.id.view_work_content_divider;
      View viewWorkContentDivider = rootView.findViewById(id);
      if (viewWorkContentDivider == null) {
        break missingId;
      }

      return new WorkItemWorkContentBinding((LinearLayout) rootView, llWorkContentItem,
          tvWorkContentTitleItem, viewWorkContentDivider);
    }
    // Reached only through a break, when id names the title or divider view that findViewById did
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
