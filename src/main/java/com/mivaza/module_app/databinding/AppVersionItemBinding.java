/*
 * Binds the app_version_item layout, a LinearLayout root holding one image looked up by id
 * iv_mine_item. inflate builds the tree, then bind checks for the child and builds the object.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppVersionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineItem;

  private AppVersionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineItem) {
    this.rootView = rootView;
    this.ivMineItem = ivMineItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.app_version_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVersionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_mine_item;
      ImageView ivMineItem = rootView.findViewById(id);
      if (ivMineItem == null) {
        break missingId;
      }

      // Reached only when ivMineItem was found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AppVersionItemBinding((LinearLayout) rootView, ivMineItem);
    }
    // With a single lookup, id can only be iv_mine_item here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
