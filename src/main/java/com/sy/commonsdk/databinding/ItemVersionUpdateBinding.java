/*
 * Wraps the item_version_update layout, exposing its ConstraintLayout root and one TextView. The
 * inflate overloads create the view tree and pass it to bind. bind either returns a holder with
 * both references or throws when tv_dialog_item cannot be found.
 */
package com.sy.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.commonsdk.R;

public final class ItemVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogItem;

  private ItemVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogItem) {
    this.rootView = rootView;
    this.tvDialogItem = tvDialogItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the item's own root, while the parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.tv_dialog_item;
      TextView tvDialogItem = rootView.findViewById(id);
      if (tvDialogItem == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ItemVersionUpdateBinding((ConstraintLayout) rootView, tvDialogItem);
    }
    // With a single lookup, id can only be tv_dialog_item when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
