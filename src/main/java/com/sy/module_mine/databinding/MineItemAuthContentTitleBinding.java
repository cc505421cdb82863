/*
 * Gives a typed reference to the root and the single TextView of the mine_item_auth_content_title
 * layout. inflate builds the layout and calls bind, which checks the one child and either wraps
 * both in the binding or throws naming the missing ID.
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

@SuppressWarnings("all")
public final class MineItemAuthContentTitleBinding implements ViewBinding {
  /**
   * The layout's top element must be a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMineKeyItem;

  private MineItemAuthContentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMineKeyItem) {
    this.rootView = rootView;
    this.tvMineKeyItem = tvMineKeyItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemAuthContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually. If attachToParent is true and parent is null, addView
   * throws.
   */
  @NonNull
  public static MineItemAuthContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_auth_content_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemAuthContentTitleBinding bind(@NonNull View rootView) {
    // With a single child no labeled block is needed; the null check throws directly.
    int id = R.id.tv_mine_key_item;
    TextView tvMineKeyItem = rootView.findViewById(id);
    if (tvMineKeyItem == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    return new MineItemAuthContentTitleBinding((ConstraintLayout) rootView, tvMineKeyItem);
  }
}
