/*
 * Binds the public_dialog_select_item layout, a ConstraintLayout holding one CheckBox. inflate
 * creates the tree and passes its root to bind, which finds cb_dialog_item and wraps it with the
 * root, or throws naming that id when it is absent.
 */
package com.sy.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicDialogSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDialogItem;

  private PublicDialogSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDialogItem) {
    this.rootView = rootView;
    this.cbDialogItem = cbDialogItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root that parent's layout params without
   * adding it. Passing true adds the root at once and then requires parent to be non-null.
   */
  @NonNull
  public static PublicDialogSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_dialog_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogSelectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cb_dialog_item;
      CheckBox cbDialogItem = rootView.findViewById(id);
      if (cbDialogItem == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; the CheckBox may sit
      // anywhere below it, because findViewById searches the whole subtree.
      return new PublicDialogSelectItemBinding((ConstraintLayout) rootView, cbDialogItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
