/*
 * View binding for the webkt_item_map_dialog row layout. inflate creates the row, and bind fetches
 * its single required TextView and keeps it beside the ConstraintLayout root. If the view is
 * missing, bind throws with the resource name of that ID.
 */
package com.sy.module_web_kt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_web_kt.R;

public final class WebktItemMapDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWebItem;

  private WebktItemMapDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static WebktItemMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebktItemMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so bind gets the row root. parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.webkt_item_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebktItemMapDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_web_item;
      TextView tvWebItem = rootView.findViewById(id);
      if (tvWebItem == null) {
        break missingId;
      }

      // Reached only when the text view was found, and the cast means the passed root must be a
      // ConstraintLayout.
      return new WebktItemMapDialogBinding((ConstraintLayout) rootView, tvWebItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
