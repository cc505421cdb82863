/*
 * Binds the news fragment layout, a LinearLayout root with five required children: a plain View,
 * an ImageView, a SlidingTabLayout, a TextView and a ViewPager. inflate builds the tree detached
 * and delegates to bind. bind resolves the children by ID in a fixed order and returns a holder
 * only when every one is found.
 */
package com.sy.module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sy.module_news.R;

public final class NewsFragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout uses for this ID.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivNewsRobot;

  @NonNull
  public final SlidingTabLayout stlNews;

  @NonNull
  public final TextView tvNewsSearch;

  @NonNull
  public final ViewPager vpNews;

  /**
   * Private, so instances exist only after bind has found all five children; each field is final
   * and set once.
   */
  private NewsFragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull ImageView ivNewsRobot, @NonNull SlidingTabLayout stlNews,
      @NonNull TextView tvNewsSearch, @NonNull ViewPager vpNews) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivNewsRobot = ivNewsRobot;
    this.stlNews = stlNews;
    this.tvNewsSearch = tvNewsSearch;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which bind and getRoot rely on.
    View root = inflater.inflate(R.layout.news_fragment_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id at the first missing child,
    // for example vp_news when only the pager is absent.
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_news_robot;
      ImageView ivNewsRobot = rootView.findViewById(id);
      if (ivNewsRobot == null) {
        break missingId;
      }

      id = R.id.stl_news;
      SlidingTabLayout stlNews = rootView.findViewById(id);
      if (stlNews == null) {
        break missingId;
      }

      id = R.id.tv_news_search;
      TextView tvNewsSearch = rootView.findViewById(id);
      if (tvNewsSearch == null) {
        break missingId;
      }

      id = R.id.vp_news;
      ViewPager vpNews = rootView.findViewById(id);
      if (vpNews == null) {
        break missingId;
      }

      return new NewsFragmentNewsBinding((LinearLayout) rootView, fakeStatusBar, ivNewsRobot,
          stlNews, tvNewsSearch, vpNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
