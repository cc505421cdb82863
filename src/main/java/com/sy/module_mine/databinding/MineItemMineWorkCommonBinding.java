/*
 * Binds the mine_item_mine_work_common layout: a ConstraintLayout root with status and title
 * TextViews and a divider View. Callers reach the fields through inflate or bind. bind checks each
 * id in a fixed order and builds the binding only when every view exists, otherwise it throws with
 * the missing id's name.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineItemMineWorkCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Status and title are both TextViews, so swapping their ids in the layout would not fail at
   * bind. Only which text appears where would change.
   */
  @NonNull
  public final TextView tvMineStatusItem;

  @NonNull
  public final TextView tvMineTitleItem;

  @NonNull
  public final View viewMineDividerItem;

  private MineItemMineWorkCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMineStatusItem, @NonNull TextView tvMineTitleItem,
      @NonNull View viewMineDividerItem) {
    this.rootView = rootView;
    this.tvMineStatusItem = tvMineStatusItem;
    this.tvMineTitleItem = tvMineTitleItem;
    this.viewMineDividerItem = viewMineDividerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMineWorkCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMineWorkCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_mine_work_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMineWorkCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Status is checked before title and divider, so this order decides which id a failed bind
      // reports when several are missing.
      id = R.id.tv_mine_status_item;
      TextView tvMineStatusItem = rootView.findViewById(id);
      if (tvMineStatusItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_title_item;
      TextView tvMineTitleItem = rootView.findViewById(id);
      if (tvMineTitleItem == null) {
        break missingId;
      }

      id = R.id.view_mine_divider_item;
      View viewMineDividerItem = rootView.findViewById(id);
      if (viewMineDividerItem == null) {
        break missingId;
      }

      return new MineItemMineWorkCommonBinding((ConstraintLayout) rootView, tvMineStatusItem,
          tvMineTitleItem, viewMineDividerItem);
    }
    // id is definitely assigned here because every break follows an assignment. Its name is
    // resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
