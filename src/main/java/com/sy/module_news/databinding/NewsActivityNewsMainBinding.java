/*
 * Binds the news main layout, whose LinearLayout root holds one required FrameLayout. inflate
 * builds the view tree and hands it to bind, which wraps the root and that container in a holder
 * with final fields.
 */
package com.sy.module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_news.R;

public final class NewsActivityNewsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNews;

  private NewsActivityNewsMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNews) {
    this.rootView = rootView;
    this.flNews = flNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNewsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNewsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attachment to parent, which must then be
    // non-null, happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_activity_news_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNewsMainBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns the binding or falls through to
    // report fl_news as the missing ID.
    missingId: {
      id = R.id.fl_news;
      FrameLayout flNews = rootView.findViewById(id);
      if (flNews == null) {
        break missingId;
      }

      return new NewsActivityNewsMainBinding((LinearLayout) rootView, flNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
