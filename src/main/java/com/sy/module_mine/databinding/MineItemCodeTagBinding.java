/*
 * Gives a typed reference to the LinearLayout root and the single TextView of the
 * mine_item_code_tag layout. inflate calls bind, which checks that one child and throws naming it
 * if it is absent.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineItemCodeTagBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and bind casts to that type, so any other root fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMineItem;

  private MineItemCodeTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMineItem) {
    this.rootView = rootView;
    this.tvMineItem = tvMineItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCodeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually, which needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static MineItemCodeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_code_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCodeTagBinding bind(@NonNull View rootView) {
    // There is only one child, so a direct null check replaces the labeled block.
    int id = R.id.tv_mine_item;
    TextView tvMineItem = rootView.findViewById(id);
    if (tvMineItem == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    return new MineItemCodeTagBinding((LinearLayout) rootView, tvMineItem);
  }
}
