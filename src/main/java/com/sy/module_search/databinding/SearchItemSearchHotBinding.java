/*
 * Binds the search_item_search_hot layout, a LinearLayout root holding a single TextView. inflate
 * builds the views and bind looks up tv_search_hot_item, throwing NullPointerException with its
 * resource name when it is absent.
 */
package com.sy.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_search.R;

public final class SearchItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchHotItem;

  private SearchItemSearchHotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchHotItem) {
    this.rootView = rootView;
    this.tvSearchHotItem = tvSearchHotItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root gets parent's layout params but no parent, as required
    // for a view that a RecyclerView will add itself.
    View root = inflater.inflate(R.layout.search_item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemSearchHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_search_hot_item;
      TextView tvSearchHotItem = rootView.findViewById(id);
      if (tvSearchHotItem == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so this binding only fits a layout whose top
      // element is one.
      return new SearchItemSearchHotBinding((LinearLayout) rootView, tvSearchHotItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
