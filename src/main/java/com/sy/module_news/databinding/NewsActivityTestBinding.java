/*
 * Binds a layout whose root is a LinearLayout with no required children, so the holder exposes
 * only getRoot; inflate builds the tree detached and passes it to bind.
 */
package com.sy.module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_news.R;

public final class NewsActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewsActivityTestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityTestBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is on rootView itself, and the thrown
    // exception names that parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new NewsActivityTestBinding((LinearLayout) rootView);
  }
}
