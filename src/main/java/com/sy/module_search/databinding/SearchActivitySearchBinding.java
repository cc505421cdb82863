/*
 * Holds typed references to the views of the search_activity_search layout: an EditText, three
 * ImageViews, three LinearLayouts, a nested ConstraintLayout, a TextView and three RecyclerViews.
 * inflate builds the view tree and passes its root to bind, which looks each child up by id and
 * throws NullPointerException naming the first one it cannot find. The constructor is private and
 * only bind calls it, so every binding it returns has all twelve fields set. getRoot hands back
 * the root ConstraintLayout.
 */
package com.sy.module_search.databinding;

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

import com.sy.module_search.R;

public final class SearchActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchAudio;

  @NonNull
  public final LinearLayout clSearchHistory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final ImageView ivSearchRobot;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchTop;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHot;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Declared as ImageView, so the view with id tv_search_cancel in the layout must be an
   * ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvSearchCancel;

  @NonNull
  public final TextView tvSearchHistory;

  private SearchActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchAudio, @NonNull LinearLayout clSearchHistory,
      @NonNull EditText etSearch, @NonNull ImageView ivSearchDelete,
      @NonNull ImageView ivSearchRobot, @NonNull LinearLayout llSearchContent,
      @NonNull LinearLayout llSearchTop, @NonNull RecyclerView rvSearchHistory,
      @NonNull RecyclerView rvSearchHot, @NonNull RecyclerView rvSearchResult,
      @NonNull ImageView tvSearchCancel, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.clSearchAudio = clSearchAudio;
    this.clSearchHistory = clSearchHistory;
    this.etSearch = etSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.ivSearchRobot = ivSearchRobot;
    this.llSearchContent = llSearchContent;
    this.llSearchTop = llSearchTop;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchHot = rvSearchHot;
    this.rvSearchResult = rvSearchResult;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; with true it
    // would return parent instead. Passing parent still lets the root take its layout params from
    // it.
    View root = inflater.inflate(R.layout.search_activity_search, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path below;
    // the return runs only when all twelve lookups found a view.
    missingId: {
      // Lookups stop at the first missing view, so only that one is reported even when several are
      // missing.
      id = R.id.cl_search_audio;
      ConstraintLayout clSearchAudio = rootView.findViewById(id);
      if (clSearchAudio == null) {
        break missingId;
      }

      id = R.id.cl_search_history;
      LinearLayout clSearchHistory = rootView.findViewById(id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_delete;
      ImageView ivSearchDelete = rootView.findViewById(id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.iv_search_robot;
      ImageView ivSearchRobot = rootView.findViewById(id);
      if (ivSearchRobot == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = rootView.findViewById(id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.ll_search_top;
      LinearLayout llSearchTop = rootView.findViewById(id);
      if (llSearchTop == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_hot;
      RecyclerView rvSearchHot = rootView.findViewById(id);
      if (rvSearchHot == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      ImageView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = rootView.findViewById(id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SearchActivitySearchBinding((ConstraintLayout) rootView, clSearchAudio,
          clSearchHistory, etSearch, ivSearchDelete, ivSearchRobot, llSearchContent, llSearchTop,
          rvSearchHistory, rvSearchHot, rvSearchResult, tvSearchCancel, tvSearchHistory);
    }
    // id still holds the id of the failed lookup. For example, if et_search is missing,
    // getResourceName returns a name of the form package:id/et_search and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
