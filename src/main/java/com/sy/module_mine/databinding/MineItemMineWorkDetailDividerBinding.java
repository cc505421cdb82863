/*
 * Binds mine_item_mine_work_detail_divider, whose root LinearLayout is the only view it tracks.
 * With no child ids to resolve, bind cannot fail on a missing view; it only rejects a null root
 * and casts the rest.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineItemMineWorkDetailDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MineItemMineWorkDetailDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMineWorkDetailDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMineWorkDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_mine_work_detail_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMineWorkDetailDividerBinding bind(@NonNull View rootView) {
    // Takes the place of the labeled-block check used for child ids. Apart from a wrong root type,
    // the only failure is a null argument, reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineItemMineWorkDetailDividerBinding((LinearLayout) rootView);
  }
}
