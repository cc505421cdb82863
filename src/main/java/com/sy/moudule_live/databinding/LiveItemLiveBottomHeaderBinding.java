/*
 * Typed view holder for the live_item_live_bottom_header layout, whose root is a ConstraintLayout
 * with two TextViews and a divider held as a plain View. inflate and bind are the only ways to
 * obtain an instance. bind resolves the three children in field order and fails fast on the first
 * absent one.
 */
package com.sy.moudule_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.moudule_live.R;

public final class LiveItemLiveBottomHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLiveMoreItem;

  @NonNull
  public final TextView tvLiveTitleItem;

  /**
   * Declared as View, so any view type with the view_live_divider_item ID passes the lookup.
   */
  @NonNull
  public final View viewLiveDividerItem;

  private LiveItemLiveBottomHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLiveMoreItem, @NonNull TextView tvLiveTitleItem,
      @NonNull View viewLiveDividerItem) {
    this.rootView = rootView;
    this.tvLiveMoreItem = tvLiveMoreItem;
    this.tvLiveTitleItem = tvLiveTitleItem;
    this.viewLiveDividerItem = viewLiveDividerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveBottomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveBottomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the ConstraintLayout as the returned root even when a
    // parent is given; addView follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_live_bottom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveBottomHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvLiveMoreItem = rootView.findViewById(R.id.tv_live_more_item);
      if (tvLiveMoreItem == null) {
        id = R.id.tv_live_more_item;
        break missingId;
      }

      TextView tvLiveTitleItem = rootView.findViewById(R.id.tv_live_title_item);
      if (tvLiveTitleItem == null) {
        id = R.id.tv_live_title_item;
        break missingId;
      }

      View viewLiveDividerItem = rootView.findViewById(R.id.view_live_divider_item);
      if (viewLiveDividerItem == null) {
        id = R.id.view_live_divider_item;
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; bind on a root of another type throws
      // ClassCastException after the child lookups pass.
      return new LiveItemLiveBottomHeaderBinding((ConstraintLayout) rootView, tvLiveMoreItem,
          tvLiveTitleItem, viewLiveDividerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
