/*
 * Binds the search_item_search_result_footer layout, whose root LinearLayout is itself the only
 * bound view. Unlike the other bindings here, bind performs no id lookup: it checks rootView for
 * null and hands the same view to the constructor twice.
 */
package com.sy.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_search.R;

public final class SearchItemSearchResultFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchItem;

  private SearchItemSearchResultFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchItem) {
    this.rootView = rootView;
    this.llSearchItem = llSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemSearchResultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemSearchResultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_search_result_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemSearchResultFooterBinding bind(@NonNull View rootView) {
    // Fails on an explicit null with a named message before the cast; views coming from inflate
    // are never null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the llSearchItem view.
    LinearLayout llSearchItem = (LinearLayout) rootView;

    // The cast throws ClassCastException if rootView is not a LinearLayout, which is the only
    // failure besides null.
    return new SearchItemSearchResultFooterBinding((LinearLayout) rootView, llSearchItem);
  }
}
