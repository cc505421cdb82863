/*
 * Wraps the work_item_theme_service layout, a LinearLayout root with a single required title text
 * view. Both inflate overloads end in bind, which looks up that view once, casts the root and
 * returns the holder.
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

public final class WorkItemThemeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWorkTitleItem;

  private WorkItemThemeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWorkTitleItem) {
    this.rootView = rootView;
    this.tvWorkTitleItem = tvWorkTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemThemeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemThemeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_item_theme_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemThemeServiceBinding bind(@NonNull View rootView) {
    int id;
    // With only one view to check, id is set once, and a miss always reports tv_work_title_item.
    missingId: {
      id = R.id.tv_work_title_item;
      TextView tvWorkTitleItem = rootView.findViewById(id);
      if (tvWorkTitleItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WorkItemThemeServiceBinding((LinearLayout) rootView, tvWorkTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
