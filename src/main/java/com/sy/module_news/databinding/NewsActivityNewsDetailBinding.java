/*
 * Binds the news detail layout to typed references for its four required children. inflate turns
 * the layout resource into a view tree and passes it to bind. bind looks each child up by ID and
 * wraps the children and the root in a holder whose fields are all final. Instances come only from
 * these static methods.
 */
package com.sy.module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_news.R;

public final class NewsActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewsDetailContent;

  @NonNull
  public final TextView tvNewsDetailTime;

  @NonNull
  public final TextView tvNewsDetailTitle;

  @NonNull
  public final WebView webviewNews;

  private NewsActivityNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewsDetailContent, @NonNull TextView tvNewsDetailTime,
      @NonNull TextView tvNewsDetailTitle, @NonNull WebView webviewNews) {
    this.rootView = rootView;
    this.tvNewsDetailContent = tvNewsDetailContent;
    this.tvNewsDetailTime = tvNewsDetailTime;
    this.tvNewsDetailTitle = tvNewsDetailTitle;
    this.webviewNews = webviewNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent,
    // which bind needs; parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.news_activity_news_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so when any view is absent the break leaves
    // id naming the first missing one for the error message below.
    missingId: {
      id = R.id.tv_news_detail_content;
      TextView tvNewsDetailContent = rootView.findViewById(id);
      if (tvNewsDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_time;
      TextView tvNewsDetailTime = rootView.findViewById(id);
      if (tvNewsDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_title;
      TextView tvNewsDetailTitle = rootView.findViewById(id);
      if (tvNewsDetailTitle == null) {
        break missingId;
      }

      id = R.id.webview_news;
      WebView webviewNews = rootView.findViewById(id);
      if (webviewNews == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new NewsActivityNewsDetailBinding((LinearLayout) rootView, tvNewsDetailContent,
          tvNewsDetailTime, tvNewsDetailTitle, webviewNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
