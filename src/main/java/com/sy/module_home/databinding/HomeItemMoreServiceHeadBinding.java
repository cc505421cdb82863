/*
 * Binds the header row of R.layout.home_item_more_service_head: a LinearLayout root holding
 * "more", subtitle and title TextViews. inflate creates the row and passes its root to bind. bind
 * uses the root itself as llHomeItem, then resolves the three texts by id and throws on the first
 * one that is missing.
 */
package com.sy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_home.R;

public final class HomeItemMoreServiceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and llHomeItem are interchangeable, and a
   * listener or property set on one applies to the other.
   */
  @NonNull
  public final LinearLayout llHomeItem;

  @NonNull
  public final TextView tvHomeMoreItem;

  @NonNull
  public final TextView tvHomeSubtitleItem;

  @NonNull
  public final TextView tvHomeTitleItem;

  private HomeItemMoreServiceHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeItem, @NonNull TextView tvHomeMoreItem,
      @NonNull TextView tvHomeSubtitleItem, @NonNull TextView tvHomeTitleItem) {
    this.rootView = rootView;
    this.llHomeItem = llHomeItem;
    this.tvHomeMoreItem = tvHomeMoreItem;
    this.tvHomeSubtitleItem = tvHomeSubtitleItem;
    this.tvHomeTitleItem = tvHomeTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMoreServiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMoreServiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the row's own root, and that root is also what
    // becomes llHomeItem.
    View root = inflater.inflate(R.layout.home_item_more_service_head, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMoreServiceHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root view itself is the item container.
      LinearLayout llHomeItem = (LinearLayout) rootView;

      // The lookups run in the order more, subtitle, title. For example, a row lacking both
      // subtitle and title reports tv_home_subtitle_item.
      id = R.id.tv_home_more_item;
      TextView tvHomeMoreItem = (TextView) rootView.findViewById(id);
      if (tvHomeMoreItem == null) {
        break missingId;
      }

      id = R.id.tv_home_subtitle_item;
      TextView tvHomeSubtitleItem = (TextView) rootView.findViewById(id);
      if (tvHomeSubtitleItem == null) {
        break missingId;
      }

      id = R.id.tv_home_title_item;
      TextView tvHomeTitleItem = (TextView) rootView.findViewById(id);
      if (tvHomeTitleItem == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llHomeItem.
      return new HomeItemMoreServiceHeadBinding((LinearLayout) rootView, llHomeItem, tvHomeMoreItem,
          tvHomeSubtitleItem, tvHomeTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
