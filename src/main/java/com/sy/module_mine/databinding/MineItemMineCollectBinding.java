/*
 * Binds the mine_item_mine_collect layout: a ConstraintLayout root holding a CheckBox, an
 * ImageView and a title TextView. Inflation and binding are split, so an existing view can be
 * bound directly, while inflate creates one and passes it to bind. bind checks the three ids in
 * turn and returns a binding only when all are present.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineItemMineCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMineCollectItem;

  @NonNull
  public final ImageView ivMineCollectItem;

  @NonNull
  public final TextView tvMineCollectTitleItem;

  private MineItemMineCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMineCollectItem, @NonNull ImageView ivMineCollectItem,
      @NonNull TextView tvMineCollectTitleItem) {
    this.rootView = rootView;
    this.cbMineCollectItem = cbMineCollectItem;
    this.ivMineCollectItem = ivMineCollectItem;
    this.tvMineCollectTitleItem = tvMineCollectTitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMineCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, checkbox first. If several ids are absent, only the first one,
      // cb_mine_collect_item, is reported.
      id = R.id.cb_mine_collect_item;
      CheckBox cbMineCollectItem = rootView.findViewById(id);
      if (cbMineCollectItem == null) {
        break missingId;
      }

      id = R.id.iv_mine_collect_item;
      ImageView ivMineCollectItem = rootView.findViewById(id);
      if (ivMineCollectItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_collect_title_item;
      TextView tvMineCollectTitleItem = rootView.findViewById(id);
      if (tvMineCollectTitleItem == null) {
        break missingId;
      }

      // Reached only when all three findViewById calls return non-null, so the @NonNull fields
      // hold for the binding's lifetime.
      return new MineItemMineCollectBinding((ConstraintLayout) rootView, cbMineCollectItem,
          ivMineCollectItem, tvMineCollectTitleItem);
    }
    // getResourceName turns the int id into its full resource name for the message. The thrown
    // type is NullPointerException rather than an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
