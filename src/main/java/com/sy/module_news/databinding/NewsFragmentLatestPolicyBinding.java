/*
 * Binds the latest-policy fragment layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, both required. inflate produces the view tree detached and hands it to bind.
 * bind resolves each child by ID and wraps all three views in a holder whose fields are all final.
 */
package com.sy.module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sy.module_news.R;

public final class NewsFragmentLatestPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayout srlNews;

  private NewsFragmentLatestPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNews, @NonNull SmartRefreshLayout srlNews) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.srlNews = srlNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLatestPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLatestPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the returned view while still using parent for
    // layout params.
    View root = inflater.inflate(R.layout.news_fragment_latest_policy, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLatestPolicyBinding bind(@NonNull View rootView) {
    int id;
    // If rv_news resolves but srl_news does not, id has already moved to srl_news, so the message
    // names the refresh layout rather than the list.
    missingId: {
      id = R.id.rv_news;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.srl_news;
      SmartRefreshLayout srlNews = rootView.findViewById(id);
      if (srlNews == null) {
        break missingId;
      }

      return new NewsFragmentLatestPolicyBinding((LinearLayout) rootView, rvNews, srlNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
