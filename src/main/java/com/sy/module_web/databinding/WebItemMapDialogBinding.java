/*
 * Binds a single row of the map choice dialog: a ConstraintLayout root with one required TextView.
 * Rows can be inflated, with or without attaching to a parent, or bound from an existing view.
 * bind fails with a NullPointerException that names the view when the TextView cannot be found.
 */
package com.sy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_web.R;

public final class WebItemMapDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWebItem;

  private WebItemMapDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static WebItemMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebItemMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to get layout parameters; attaching happens after inflation, if at all.
    View root = inflater.inflate(R.layout.web_item_map_dialog, parent, false);
    if (attachToParent) {
      // Adding a row to a null parent with attachToParent true throws at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebItemMapDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_web_item;
      TextView tvWebItem = rootView.findViewById(id);
      if (tvWebItem == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's root element must be of that type.
      return new WebItemMapDialogBinding((ConstraintLayout) rootView, tvWebItem);
    }
    // Reached only when the TextView lookup failed, with id set to its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
