/*
 * Binds mine_item_mine_other_image, a LinearLayout root with a single required ImageView. inflate
 * creates the view and passes it to bind, which checks the one child id and constructs the
 * binding.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineItemMineOtherImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineOtherItem;

  private MineItemMineOtherImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineOtherItem) {
    this.rootView = rootView;
    this.ivMineOtherItem = ivMineOtherItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMineOtherImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMineOtherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new root rather than
    // parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.mine_item_mine_other_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMineOtherImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mine_other_item;
      ImageView ivMineOtherItem = rootView.findViewById(id);
      // With only one lookup, a missing child always reports iv_mine_other_item.
      if (ivMineOtherItem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new MineItemMineOtherImageBinding((LinearLayout) rootView, ivMineOtherItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
