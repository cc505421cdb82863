/*
 * Gives typed access to the three views of the work_item_work_head layout, a head image, a title
 * text and a hint text, under a LinearLayout root. Inflation always goes through bind, which
 * checks the views in a fixed order and builds the holder only when all three are present.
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

public final class WorkItemWorkHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWorkHeadItem;

  @NonNull
  public final TextView tvWorkContentHintItem;

  @NonNull
  public final TextView tvWorkHeadTitleItem;

  private WorkItemWorkHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWorkHeadItem, @NonNull TextView tvWorkContentHintItem,
      @NonNull TextView tvWorkHeadTitleItem) {
    this.rootView = rootView;
    this.ivWorkHeadItem = ivWorkHeadItem;
    this.tvWorkContentHintItem = tvWorkContentHintItem;
    this.tvWorkHeadTitleItem = tvWorkHeadTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemWorkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemWorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after inflating keeps the returned root pointing at the item, not at
    // parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.work_item_work_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemWorkHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, then hint, then title. If several are missing, the exception names only
    // the first in that order, so a corrected layout may reveal another missing id on the next
    // run.
    missingId: {
      id = R.id.iv_work_head_item;
      ImageView ivWorkHeadItem = rootView.findViewById(id);
      if (ivWorkHeadItem == null) {
        break missingId;
      }

      id = R.id.tv_work_content_hint_item;
      TextView tvWorkContentHintItem = rootView.findViewById(id);
      if (tvWorkContentHintItem == null) {
        break missingId;
      }

      id = R.id.tv_work_head_title_item;
      TextView tvWorkHeadTitleItem = rootView.findViewById(id);
      if (tvWorkHeadTitleItem == null) {
        break missingId;
      }

      return new WorkItemWorkHeadBinding((LinearLayout) rootView, ivWorkHeadItem,
          tvWorkContentHintItem, tvWorkHeadTitleItem);
    }
    // getResourceName expands the numeric id to its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
