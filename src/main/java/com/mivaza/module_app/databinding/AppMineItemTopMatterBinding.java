/*
 * Wraps the app_mine_item_top_matter layout, whose root is a LinearLayout, exposing its item image
 * and item text as typed fields. inflate builds the tree and passes it to bind, which finds both
 * children by id or throws.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppMineItemTopMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppItem;

  @NonNull
  public final TextView tvAppItem;

  private AppMineItemTopMatterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppItem,
      @NonNull TextView tvAppItem) {
    this.rootView = rootView;
    this.ivAppItem = ivAppItem;
    this.tvAppItem = tvAppItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMineItemTopMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMineItemTopMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_mine_item_top_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMineItemTopMatterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the two views may sit at any
      // depth.
      id = R.id.iv_app_item;
      ImageView ivAppItem = rootView.findViewById(id);
      if (ivAppItem == null) {
        break missingId;
      }

      id = R.id.tv_app_item;
      TextView tvAppItem = rootView.findViewById(id);
      if (tvAppItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AppMineItemTopMatterBinding((LinearLayout) rootView, ivAppItem, tvAppItem);
    }
    // id is the first id not found, with the image checked before the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
