/*
 * Binds the search_item_search_more_service layout, a LinearLayout root with one TextView,
 * tv_search_item. inflate creates the views and passes them to bind. bind either returns a binding
 * with the TextView set or throws NullPointerException naming the missing id.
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

public final class SearchItemSearchMoreServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchItem;

  private SearchItemSearchMoreServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchItem) {
    this.rootView = rootView;
    this.tvSearchItem = tvSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemSearchMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemSearchMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and attaching happens below, so the method returns a
    // binding on the inflated root rather than on parent.
    View root = inflater.inflate(R.layout.search_item_search_more_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemSearchMoreServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_search_item;
      TextView tvSearchItem = rootView.findViewById(id);
      if (tvSearchItem == null) {
        break missingId;
      }

      return new SearchItemSearchMoreServiceBinding((LinearLayout) rootView, tvSearchItem);
    }
    // getResourceName turns the int id into a name of the form package:id/tv_search_item, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
