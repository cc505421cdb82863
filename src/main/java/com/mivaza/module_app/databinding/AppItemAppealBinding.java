/*
 * Wraps a list-item layout with a LinearLayout root and one required TextView. Either inflate
 * overload leads to bind, which returns a holder only if tv_app_item is found.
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

public final class AppItemAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppItem;

  private AppItemAppealBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppItem) {
    this.rootView = rootView;
    this.tvAppItem = tvAppItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout parameters without attaching. For a
    // RecyclerView item, attachToParent would normally be false, and true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_item_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemAppealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_app_item;
      TextView tvAppItem = rootView.findViewById(id);
      if (tvAppItem == null) {
        break missingId;
      }

      // This cast requires the item's root to be a LinearLayout. Otherwise it throws
      // ClassCastException.
      return new AppItemAppealBinding((LinearLayout) rootView, tvAppItem);
    }
    // If tv_app_item is absent, this reports its resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
