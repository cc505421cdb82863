/*
 * Binds the app_item_mine_matter layout, whose ConstraintLayout root is also exposed as clAppView
 * and holds one ImageView and one TextView. inflate builds the view tree and passes it to bind.
 * bind looks up both children and only then constructs the binding, throwing if either is absent.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppItemMineMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppView;

  @NonNull
  public final ImageView ivAppItem;

  @NonNull
  public final TextView tvAppItem;

  private AppItemMineMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppView, @NonNull ImageView ivAppItem,
      @NonNull TextView tvAppItem) {
    this.rootView = rootView;
    this.clAppView = clAppView;
    this.ivAppItem = ivAppItem;
    this.tvAppItem = tvAppItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMineMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMineMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_mine_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMineMatterBinding bind(@NonNull View rootView) {
    // The root view itself is the clAppView container.
    ConstraintLayout clAppView = (ConstraintLayout) rootView;

    // id keeps the last lookup attempted, so the throw below reports whichever of iv_app_item or
    // tv_app_item was missing first.
    int id;
    missingId: {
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

      // clAppView and the root are the same object, so getRoot() and clAppView return one view.
      // The cast at the top of bind runs before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any ID is checked.
      return new AppItemMineMatterBinding((ConstraintLayout) rootView, clAppView, ivAppItem,
          tvAppItem);
    }
    // getResourceName gives the full resource name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
