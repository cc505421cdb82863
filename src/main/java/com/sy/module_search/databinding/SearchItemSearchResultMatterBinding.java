/*
 * Binds the search_item_search_result_matter layout: a LinearLayout root with a nested
 * RecyclerView and a TextView. inflate creates the tree and calls bind, which looks up
 * rv_search_item and then tv_search_key_item. It throws NullPointerException with the name of the
 * first missing id.
 */
package com.sy.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_search.R;

public final class SearchItemSearchResultMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets neither an adapter nor a layout manager on the nested RecyclerView, and it
   * displays nothing until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvSearchItem;

  @NonNull
  public final TextView tvSearchKeyItem;

  private SearchItemSearchResultMatterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchItem, @NonNull TextView tvSearchKeyItem) {
    this.rootView = rootView;
    this.rvSearchItem = rvSearchItem;
    this.tvSearchKeyItem = tvSearchKeyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemSearchResultMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemSearchResultMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false because a RecyclerView rejects a child that already has a parent, while
    // passing parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.search_item_search_result_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemSearchResultMatterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_search_item;
      RecyclerView rvSearchItem = rootView.findViewById(id);
      if (rvSearchItem == null) {
        break missingId;
      }

      id = R.id.tv_search_key_item;
      TextView tvSearchKeyItem = rootView.findViewById(id);
      if (tvSearchKeyItem == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root is cast to LinearLayout.
      return new SearchItemSearchResultMatterBinding((LinearLayout) rootView, rvSearchItem,
          tvSearchKeyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
