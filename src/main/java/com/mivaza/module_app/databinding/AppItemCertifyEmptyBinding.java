/*
 * Wraps one inflated app_item_certify_empty layout and holds its ConstraintLayout root and the
 * single ImageView inside it. inflate builds the tree and passes it to bind, which can also wrap
 * an existing tree.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppItemCertifyEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the cast root.
   */
  @NonNull
  public final ConstraintLayout clAppItem;

  @NonNull
  public final ImageView ivAppItem;

  private AppItemCertifyEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppItem, @NonNull ImageView ivAppItem) {
    this.rootView = rootView;
    this.clAppItem = clAppItem;
    this.ivAppItem = ivAppItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemCertifyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCertifyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching by hand below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_certify_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemCertifyEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // lookup runs.
      ConstraintLayout clAppItem = (ConstraintLayout) rootView;

      id = R.id.iv_app_item;
      ImageView ivAppItem = rootView.findViewById(id);
      if (ivAppItem == null) {
        break missingId;
      }

      return new AppItemCertifyEmptyBinding((ConstraintLayout) rootView, clAppItem, ivAppItem);
    }
    // Only reached when iv_app_item is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
