/*
 * Exposes the views of app_dialog_area_selector: a RecyclerView, a title TextView and a divider
 * under a ConstraintLayout root. inflate produces the tree. bind fills the fields only after
 * confirming all three IDs exist, and otherwise throws with the first missing ID's resource name.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppDialogAreaSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppDialog;

  @NonNull
  public final TextView tvAppTitleDialog;

  @NonNull
  public final View viewAppDivider;

  private AppDialogAreaSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppDialog, @NonNull TextView tvAppTitleDialog,
      @NonNull View viewAppDivider) {
    this.rootView = rootView;
    this.rvAppDialog = rvAppDialog;
    this.tvAppTitleDialog = tvAppTitleDialog;
    this.viewAppDivider = viewAppDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.app_dialog_area_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogAreaSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The checks run rv_app_dialog, then tv_app_title_dialog, then view_app_divider, with id
    // tracking the current one for the error path.
    missingId: {
      id = R.id.rv_app_dialog;
      RecyclerView rvAppDialog = rootView.findViewById(id);
      if (rvAppDialog == null) {
        break missingId;
      }

      id = R.id.tv_app_title_dialog;
      TextView tvAppTitleDialog = rootView.findViewById(id);
      if (tvAppTitleDialog == null) {
        break missingId;
      }

      id = R.id.view_app_divider;
      // The divider is typed as a plain View, so any widget class with this ID satisfies the
      // lookup; only its presence is checked.
      View viewAppDivider = rootView.findViewById(id);
      if (viewAppDivider == null) {
        break missingId;
      }

      // Every local here is non-null, so the binding never carries a missing view.
      return new AppDialogAreaSelectorBinding((ConstraintLayout) rootView, rvAppDialog,
          tvAppTitleDialog, viewAppDivider);
    }
    // Reached only through a break; the resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
