/*
 * Binds the search_item_search_result_header layout: a LinearLayout root with a ConstraintLayout,
 * two ImageViews and two TextViews found beneath it. inflate builds the view tree and calls bind,
 * which resolves the five ids in order. Any missing id ends the lookups and throws
 * NullPointerException naming it, so a binding is only created with all five views present.
 */
package com.sy.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_search.R;

public final class SearchItemSearchResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchItem;

  @NonNull
  public final ImageView ivSearchArrowItem;

  @NonNull
  public final ImageView ivSearchItem;

  @NonNull
  public final TextView tvSearchKey;

  @NonNull
  public final TextView tvSearchValue;

  private SearchItemSearchResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearchItem, @NonNull ImageView ivSearchArrowItem,
      @NonNull ImageView ivSearchItem, @NonNull TextView tvSearchKey,
      @NonNull TextView tvSearchValue) {
    this.rootView = rootView;
    this.clSearchItem = clSearchItem;
    this.ivSearchArrowItem = ivSearchArrowItem;
    this.ivSearchItem = ivSearchItem;
    this.tvSearchKey = tvSearchKey;
    this.tvSearchValue = tvSearchValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. The view is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.search_item_search_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemSearchResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return after all five lookups or by a break, which
    // leaves id at the failing lookup.
    missingId: {
      id = R.id.cl_search_item;
      ConstraintLayout clSearchItem = rootView.findViewById(id);
      if (clSearchItem == null) {
        break missingId;
      }

      id = R.id.iv_search_arrow_item;
      ImageView ivSearchArrowItem = rootView.findViewById(id);
      if (ivSearchArrowItem == null) {
        break missingId;
      }

      id = R.id.iv_search_item;
      ImageView ivSearchItem = rootView.findViewById(id);
      if (ivSearchItem == null) {
        break missingId;
      }

      id = R.id.tv_search_key;
      TextView tvSearchKey = rootView.findViewById(id);
      if (tvSearchKey == null) {
        break missingId;
      }

      id = R.id.tv_search_value;
      TextView tvSearchValue = rootView.findViewById(id);
      if (tvSearchValue == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new SearchItemSearchResultHeaderBinding((LinearLayout) rootView, clSearchItem,
          ivSearchArrowItem, ivSearchItem, tvSearchKey, tvSearchValue);
    }
    // For example, a missing iv_search_item gives the message "Missing required view with ID: "
    // followed by a name of the form package:id/iv_search_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
