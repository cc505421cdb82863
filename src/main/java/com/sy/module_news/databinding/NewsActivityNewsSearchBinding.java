/*
 * Binds the news search layout to typed references for its eight required children: an EditText,
 * an ImageView, two TextViews, a ConstraintLayout and three RecyclerViews. inflate builds the view
 * tree from the layout resource and always delegates to bind. bind looks each child up by ID in a
 * fixed order and builds a holder whose fields are all final. Callers then read the public fields
 * and getRoot.
 */
package com.sy.module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_news.R;

public final class NewsActivityNewsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNewsSearchHistory;

  @NonNull
  public final EditText etNewsSearch;

  @NonNull
  public final ImageView ivNewsSearchDelete;

  @NonNull
  public final RecyclerView rvNewsSearchHot;

  @NonNull
  public final RecyclerView rvNewsSearchResult;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvNewsSearchCancel;

  @NonNull
  public final TextView tvNewsSearchHistory;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; all fields are
   * final and set once here.
   */
  private NewsActivityNewsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNewsSearchHistory, @NonNull EditText etNewsSearch,
      @NonNull ImageView ivNewsSearchDelete, @NonNull RecyclerView rvNewsSearchHot,
      @NonNull RecyclerView rvNewsSearchResult, @NonNull RecyclerView rvSearchHistory,
      @NonNull TextView tvNewsSearchCancel, @NonNull TextView tvNewsSearchHistory) {
    this.rootView = rootView;
    this.clNewsSearchHistory = clNewsSearchHistory;
    this.etNewsSearch = etNewsSearch;
    this.ivNewsSearchDelete = ivNewsSearchDelete;
    this.rvNewsSearchHot = rvNewsSearchHot;
    this.rvNewsSearchResult = rvNewsSearchResult;
    this.rvSearchHistory = rvSearchHistory;
    this.tvNewsSearchCancel = tvNewsSearchCancel;
    this.tvNewsSearchHistory = tvNewsSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.news_activity_news_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if both the hot
    // list and the cancel label are absent, id still holds rv_news_search_hot when the break
    // happens, so only that name is reported.
    missingId: {
      id = R.id.cl_news_search_history;
      ConstraintLayout clNewsSearchHistory = rootView.findViewById(id);
      if (clNewsSearchHistory == null) {
        break missingId;
      }

      id = R.id.et_news_search;
      EditText etNewsSearch = rootView.findViewById(id);
      if (etNewsSearch == null) {
        break missingId;
      }

      id = R.id.iv_news_search_delete;
      ImageView ivNewsSearchDelete = rootView.findViewById(id);
      if (ivNewsSearchDelete == null) {
        break missingId;
      }

      id = R.id.rv_news_search_hot;
      RecyclerView rvNewsSearchHot = rootView.findViewById(id);
      if (rvNewsSearchHot == null) {
        break missingId;
      }

      id = R.id.rv_news_search_result;
      RecyclerView rvNewsSearchResult = rootView.findViewById(id);
      if (rvNewsSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_news_search_cancel;
      TextView tvNewsSearchCancel = rootView.findViewById(id);
      if (tvNewsSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_news_search_history;
      TextView tvNewsSearchHistory = rootView.findViewById(id);
      if (tvNewsSearchHistory == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new NewsActivityNewsSearchBinding((LinearLayout) rootView, clNewsSearchHistory,
          etNewsSearch, ivNewsSearchDelete, rvNewsSearchHot, rvNewsSearchResult, rvSearchHistory,
          tvNewsSearchCancel, tvNewsSearchHistory);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form for the message;
    // the exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
