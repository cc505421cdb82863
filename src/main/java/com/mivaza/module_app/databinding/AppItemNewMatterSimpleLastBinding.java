/*
 * Binds the app_item_new_matter_simple_last layout to a LinearLayout root, a RecyclerView and a
 * title TextView. It uses the same field names and lookup order as AppItemNewMatterSimpleBinding;
 * only the inflated layout resource differs. Callers use inflate, which inflates and calls bind,
 * or call bind on an existing view. bind constructs the object only after both children are found.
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

public final class AppItemNewMatterSimpleLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAppItem;

  @NonNull
  public final TextView tvAppTitleItem;

  private AppItemNewMatterSimpleLastBinding(@NonNull LinearLayout rootView,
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
  public static AppItemNewMatterSimpleLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewMatterSimpleLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a true attachToParent adds it with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_new_matter_simple_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewMatterSimpleLastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // The RecyclerView is looked up first, so when both IDs are absent the exception names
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

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new AppItemNewMatterSimpleLastBinding((LinearLayout) rootView, rvAppItem,
          tvAppTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
