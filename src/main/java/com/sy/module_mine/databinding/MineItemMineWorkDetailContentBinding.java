/*
 * Binds the mine_item_mine_work_detail_content layout: a ConstraintLayout root with a key TextView
 * and a value TextView. inflate builds the view and passes it to bind. bind resolves the key and
 * then the value by id, and it constructs the binding only when both exist; otherwise it throws
 * naming the missing id.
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

public final class MineItemMineWorkDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMineWorkDetailKeyItem;

  @NonNull
  public final TextView tvMineWorkDetailValueItem;

  private MineItemMineWorkDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMineWorkDetailKeyItem, @NonNull TextView tvMineWorkDetailValueItem) {
    this.rootView = rootView;
    this.tvMineWorkDetailKeyItem = tvMineWorkDetailKeyItem;
    this.tvMineWorkDetailValueItem = tvMineWorkDetailValueItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMineWorkDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false. Calling the three-argument form with
    // attachToParent true and a null parent would throw at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMineWorkDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_mine_work_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMineWorkDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The key is looked up first. If it is missing, the value lookup never runs and the message
      // names tv_mine_work_detail_key_item.
      id = R.id.tv_mine_work_detail_key_item;
      TextView tvMineWorkDetailKeyItem = rootView.findViewById(id);
      if (tvMineWorkDetailKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_work_detail_value_item;
      TextView tvMineWorkDetailValueItem = rootView.findViewById(id);
      if (tvMineWorkDetailValueItem == null) {
        break missingId;
      }

      // Both lookups passed, so the two fields are non-null for every instance returned.
      return new MineItemMineWorkDetailContentBinding((ConstraintLayout) rootView,
          tvMineWorkDetailKeyItem, tvMineWorkDetailValueItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
