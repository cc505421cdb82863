/*
 * Binds the map_item_map_dialog layout: inflate builds the view tree and hands its root to bind,
 * which looks up the single text view by id and wraps it with the root in a binding object. The
 * root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.sy.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class MapItemMapDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWebItem;

  /**
   * Private, so bind is the only caller, and both references have already been checked for null
   * when they arrive here.
   */
  private MapItemMapDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWebItem) {
    this.rootView = rootView;
    this.tvWebItem = tvWebItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapItemMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapItemMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params while
    // still returning the layout's own root, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.map_item_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemMapDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_web_item;
      TextView tvWebItem = rootView.findViewById(id);
      if (tvWebItem == null) {
        break missingId;
      }

      return new MapItemMapDialogBinding((ConstraintLayout) rootView, tvWebItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
