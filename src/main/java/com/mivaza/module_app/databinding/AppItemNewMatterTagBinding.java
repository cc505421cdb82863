/*
 * Binds the app_item_new_matter_tag layout, a LinearLayout root around a single TextView. inflate
 * builds the tree and calls bind. bind looks up tv_app_item and either returns a binding holding
 * it or throws NullPointerException with that resource's name.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppItemNewMatterTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppItem;

  private AppItemNewMatterTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppItem) {
    this.rootView = rootView;
    this.tvAppItem = tvAppItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemNewMatterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewMatterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating and attaching are kept separate so that bind always receives the inflated root,
    // not the parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.app_item_new_matter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewMatterTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // Only one ID is checked, so a break can leave id at nothing but R.id.tv_app_item.
    missingId: {
      id = R.id.tv_app_item;
      TextView tvAppItem = rootView.findViewById(id);
      if (tvAppItem == null) {
        break missingId;
      }

      return new AppItemNewMatterTagBinding((LinearLayout) rootView, tvAppItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
