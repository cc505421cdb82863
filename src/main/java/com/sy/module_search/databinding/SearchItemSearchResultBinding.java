/*
 * Binds the search_item_search_result layout, whose LinearLayoutCompat root holds two TextViews
 * and a divider View. inflate builds the tree and passes it to bind, which looks up the three ids
 * in order. It stops at the first missing one and throws NullPointerException with its resource
 * name.
 */
package com.sy.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.module_search.R;

public final class SearchItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvSearchResultItem;

  @NonNull
  public final TextView tvSearchTagItem;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup; only a null result
   * fails bind.
   */
  @NonNull
  public final View viewSearchResultDividerItem;

  private SearchItemSearchResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvSearchResultItem, @NonNull TextView tvSearchTagItem,
      @NonNull View viewSearchResultDividerItem) {
    this.rootView = rootView;
    this.tvSearchResultItem = tvSearchResultItem;
    this.tvSearchTagItem = tvSearchTagItem;
    this.viewSearchResultDividerItem = viewSearchResultDividerItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both text views are missing, only
      // tv_search_result_item is reported.
      id = R.id.tv_search_result_item;
      TextView tvSearchResultItem = rootView.findViewById(id);
      if (tvSearchResultItem == null) {
        break missingId;
      }

      id = R.id.tv_search_tag_item;
      TextView tvSearchTagItem = rootView.findViewById(id);
      if (tvSearchTagItem == null) {
        break missingId;
      }

      id = R.id.view_search_result_divider_item;
      View viewSearchResultDividerItem = rootView.findViewById(id);
      if (viewSearchResultDividerItem == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast; LinearLayoutCompat does not extend
      // LinearLayout, so a plain LinearLayout root throws ClassCastException.
      return new SearchItemSearchResultBinding((LinearLayoutCompat) rootView, tvSearchResultItem,
          tvSearchTagItem, viewSearchResultDividerItem);
    }
    // id here is whichever of the three ids was being tried when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
