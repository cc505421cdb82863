/*
 * Holds references to the root and three child views of the app_item_area_selector_dialog layout,
 * so callers reach them without repeated lookups. inflate builds the view tree and hands it to
 * bind, and bind alone can wrap a tree that already exists. bind resolves every child before the
 * private constructor runs, so a returned binding holds no null field.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppItemAreaSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into this field rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clAppDialogItem;

  @NonNull
  public final ImageView ivAppCheckedDialogItem;

  @NonNull
  public final ImageView ivAppDialogItem;

  @NonNull
  public final TextView tvAppDialog;

  private AppItemAreaSelectorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppDialogItem, @NonNull ImageView ivAppCheckedDialogItem,
      @NonNull ImageView ivAppDialogItem, @NonNull TextView tvAppDialog) {
    this.rootView = rootView;
    this.clAppDialogItem = clAppDialogItem;
    this.ivAppCheckedDialogItem = ivAppCheckedDialogItem;
    this.ivAppDialogItem = ivAppDialogItem;
    this.tvAppDialog = tvAppDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemAreaSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemAreaSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_area_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemAreaSelectorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first missing child. If
    // iv_app_dialog_item is absent, tv_app_dialog is never searched and the message names
    // iv_app_dialog_item.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clAppDialogItem = (ConstraintLayout) rootView;

      id = R.id.iv_app_checked_dialog_item;
      ImageView ivAppCheckedDialogItem = rootView.findViewById(id);
      if (ivAppCheckedDialogItem == null) {
        break missingId;
      }

      id = R.id.iv_app_dialog_item;
      ImageView ivAppDialogItem = rootView.findViewById(id);
      if (ivAppDialogItem == null) {
        break missingId;
      }

      id = R.id.tv_app_dialog;
      TextView tvAppDialog = rootView.findViewById(id);
      if (tvAppDialog == null) {
        break missingId;
      }

      return new AppItemAreaSelectorDialogBinding((ConstraintLayout) rootView, clAppDialogItem,
          ivAppCheckedDialogItem, ivAppDialogItem, tvAppDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
