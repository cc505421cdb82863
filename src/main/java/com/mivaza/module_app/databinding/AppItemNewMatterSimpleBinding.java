/*
 * Binds the app_item_new_matter_simple layout, a LinearLayout root holding a RecyclerView and a
 * title TextView. inflate builds the views and hands them to bind. bind finds both children by ID
 * before constructing the binding, so a returned instance has both fields non-null. The
 * RecyclerView is exposed unconfigured, since this binding sets no adapter or layout manager.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppItemNewMatterSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAppItem;

  @NonNull
  public final TextView tvAppTitleItem;

  private AppItemNewMatterSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAppItem, @NonNull TextView tvAppTitleItem) {
    this.rootView = rootView;
    this.rvAppItem = rvAppItem;
    this.tvAppTitleItem = tvAppTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemNewMatterSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewMatterSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take LayoutParams from it, while placement
    // stays with the caller or the addView below.
    View root = inflater.inflate(R.layout.app_item_new_matter_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewMatterSimpleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // If rv_app_item is missing, the lookup of tv_app_title_item is skipped and the error names
    // rv_app_item.
    missingId: {
      id = R.id.rv_app_item;
      RecyclerView rvAppItem = rootView.findViewById(id);
      if (rvAppItem == null) {
        break missingId;
      }

      id = R.id.tv_app_title_item;
      TextView tvAppTitleItem = rootView.findViewById(id);
      if (tvAppTitleItem == null) {
        break missingId;
      }

      return new AppItemNewMatterSimpleBinding((LinearLayout) rootView, rvAppItem, tvAppTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
