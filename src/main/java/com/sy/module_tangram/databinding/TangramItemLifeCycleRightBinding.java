/*
 * Holds typed references to the image iv_app_item and the text tv_app_right_item of the
 * tangram_item_life_cycle_right layout, whose root is a ConstraintLayout. inflate creates the
 * layout and passes its root to bind, and bind can also wrap a view that is already inflated. bind
 * returns an instance only when both children are found, and otherwise throws naming the first
 * missing ID.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramItemLifeCycleRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppItem;

  @NonNull
  public final TextView tvAppRightItem;

  private TangramItemLifeCycleRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppItem, @NonNull TextView tvAppRightItem) {
    this.rootView = rootView;
    this.ivAppItem = ivAppItem;
    this.tvAppRightItem = tvAppRightItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramItemLifeCycleRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramItemLifeCycleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tangram_item_life_cycle_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramItemLifeCycleRightBinding bind(@NonNull View rootView) {
    int id;
    // The image is searched before the text. If both are absent, the exception names iv_app_item,
    // because the block is left at the first failed lookup.
    missingId: {
      id = R.id.iv_app_item;
      ImageView ivAppItem = rootView.findViewById(id);
      if (ivAppItem == null) {
        break missingId;
      }

      id = R.id.tv_app_right_item;
      TextView tvAppRightItem = rootView.findViewById(id);
      if (tvAppRightItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new TangramItemLifeCycleRightBinding((ConstraintLayout) rootView, ivAppItem,
          tvAppRightItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
