/*
 * Binds the mine_item_web_test_history layout: a ConstraintLayout root with a key TextView and a
 * value TextView. Callers inflate through either overload or bind an existing view. bind checks
 * the key and then the value id before constructing the binding.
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

public final class MineItemWebTestHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMineKey;

  @NonNull
  public final TextView tvMineValue;

  private MineItemWebTestHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMineKey, @NonNull TextView tvMineValue) {
    this.rootView = rootView;
    this.tvMineKey = tvMineKey;
    this.tvMineValue = tvMineValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemWebTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemWebTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attach false the inflater returns the row
    // root itself, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.mine_item_web_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemWebTestHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a root that contains tv_mine_value but not tv_mine_key breaks here with id set to
      // R.id.tv_mine_key, and the message names that id.
      id = R.id.tv_mine_key;
      TextView tvMineKey = rootView.findViewById(id);
      if (tvMineKey == null) {
        break missingId;
      }

      id = R.id.tv_mine_value;
      TextView tvMineValue = rootView.findViewById(id);
      if (tvMineValue == null) {
        break missingId;
      }

      return new MineItemWebTestHistoryBinding((ConstraintLayout) rootView, tvMineKey, tvMineValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
