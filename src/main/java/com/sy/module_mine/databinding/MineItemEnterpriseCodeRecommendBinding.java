/*
 * Wraps the mine_item_enterprise_code_recommend layout so callers get its LinearLayout root, one
 * ImageView and one TextView as typed fields instead of repeated lookups. Both inflate overloads
 * end in bind, which finds each child by id and only then calls the private constructor, so every
 * instance holds non-null views.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineItemEnterpriseCodeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineItem;

  @NonNull
  public final TextView tvMineItem;

  private MineItemEnterpriseCodeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineItem, @NonNull TextView tvMineItem) {
    this.rootView = rootView;
    this.ivMineItem = ivMineItem;
    this.tvMineItem = tvMineItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemEnterpriseCodeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemEnterpriseCodeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root but still return the root itself, which bind needs. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.mine_item_enterprise_code_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemEnterpriseCodeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failed lookups a single exit. Each null result breaks out while id
    // still holds the id just tried, so the exception names the first missing view.
    missingId: {
      id = R.id.iv_mine_item;
      ImageView ivMineItem = rootView.findViewById(id);
      if (ivMineItem == null) {
        break missingId;
      }

      id = R.id.tv_mine_item;
      TextView tvMineItem = rootView.findViewById(id);
      if (tvMineItem == null) {
        break missingId;
      }

      return new MineItemEnterpriseCodeRecommendBinding((LinearLayout) rootView, ivMineItem,
          tvMineItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
