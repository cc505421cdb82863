/*
 * Holds typed references to the views of the tangram_item_life_cycle_left layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind finds the image
 * and the text by ID and reuses the root as llAppView, so llAppView and getRoot return the same
 * object. A missing child ends in an exception naming its ID.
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

public final class TangramItemLifeCycleLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppView;

  @NonNull
  public final ConstraintLayout llAppView;

  @NonNull
  public final TextView tvAppLeftItem;

  private TangramItemLifeCycleLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppView, @NonNull ConstraintLayout llAppView,
      @NonNull TextView tvAppLeftItem) {
    this.rootView = rootView;
    this.ivAppView = ivAppView;
    this.llAppView = llAppView;
    this.tvAppLeftItem = tvAppLeftItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramItemLifeCycleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramItemLifeCycleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tangram_item_life_cycle_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramItemLifeCycleLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so the throw after the block names whichever
    // child was missing. If tv_app_left_item is absent, id holds R.id.tv_app_left_item at the
    // break.
    missingId: {
      id = R.id.iv_app_view;
      ImageView ivAppView = rootView.findViewById(id);
      if (ivAppView == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so it cannot trigger the missing-view exception.
      // It does require the layout root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      ConstraintLayout llAppView = (ConstraintLayout) rootView;

      id = R.id.tv_app_left_item;
      TextView tvAppLeftItem = rootView.findViewById(id);
      if (tvAppLeftItem == null) {
        break missingId;
      }

      return new TangramItemLifeCycleLeftBinding((ConstraintLayout) rootView, ivAppView,
          llAppView, tvAppLeftItem);
    }
    // Produces the package:id/name form of the ID stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
