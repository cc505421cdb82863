/*
 * Binds one search-result row layout, whose root is a LinearLayoutCompat holding a required
 * TextView and a required View. inflate builds the row detached and delegates to bind, which
 * checks both children by ID and returns a holder with final fields. getRoot returns the
 * LinearLayoutCompat type directly, so callers need no cast.
 */
package com.sy.module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.module_news.R;

public final class NewsItemNewsSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvNewsSearchResultItem;

  @NonNull
  public final View viewNewsSearchResultDividerItem;

  private NewsItemNewsSearchResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvNewsSearchResultItem, @NonNull View viewNewsSearchResultDividerItem) {
    this.rootView = rootView;
    this.tvNewsSearchResultItem = tvNewsSearchResultItem;
    this.viewNewsSearchResultDividerItem = viewNewsSearchResultDividerItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNewsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNewsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the container's layout params to the row without adding
    // it, and returns the row root for bind.
    View root = inflater.inflate(R.layout.news_item_news_search_result, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNewsSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The TextView is checked before the divider, so if both are absent the error names
    // tv_news_search_result_item.
    missingId: {
      id = R.id.tv_news_search_result_item;
      TextView tvNewsSearchResultItem = rootView.findViewById(id);
      if (tvNewsSearchResultItem == null) {
        break missingId;
      }

      id = R.id.view_news_search_result_divider_item;
      View viewNewsSearchResultDividerItem = rootView.findViewById(id);
      if (viewNewsSearchResultDividerItem == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayoutCompat; a different root type throws
      // ClassCastException.
      return new NewsItemNewsSearchResultBinding((LinearLayoutCompat) rootView,
          tvNewsSearchResultItem, viewNewsSearchResultDividerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
