/*
 * Binds the app_item_new_matter_header layout, whose LinearLayout root doubles as llAppItem and
 * contains one TextView, tvAppDataItem. bind casts the root, then looks up the TextView and throws
 * NullPointerException naming tv_app_data_item if it is absent. inflate reaches the same path
 * after inflating.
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

public final class AppItemNewMatterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAppItem;

  @NonNull
  public final TextView tvAppDataItem;

  private AppItemNewMatterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppItem, @NonNull TextView tvAppDataItem) {
    this.rootView = rootView;
    this.llAppItem = llAppItem;
    this.tvAppDataItem = tvAppDataItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemNewMatterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewMatterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_new_matter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewMatterHeaderBinding bind(@NonNull View rootView) {
    // The root view itself is the llAppItem container.
    LinearLayout llAppItem = (LinearLayout) rootView;

    // With only one lookup, a break always leaves id at R.id.tv_app_data_item, so the message can
    // name only that view.
    int id;
    missingId: {
      id = R.id.tv_app_data_item;
      TextView tvAppDataItem = rootView.findViewById(id);
      if (tvAppDataItem == null) {
        break missingId;
      }

      // The root is in effect passed twice: once as the root and once, through the earlier cast,
      // as llAppItem, so both refer to one LinearLayout.
      return new AppItemNewMatterHeaderBinding((LinearLayout) rootView, llAppItem, tvAppDataItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
