/*
 * Binds the mine_dialog_license_menu layout, exposing its LinearLayout root and two TextViews,
 * tv_mine_unbind_dialog and tv_mine_update_dialog. bind resolves them in that order and returns a
 * binding only if both exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the first one it could not find.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineDialogLicenseMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMineUnbindDialog;

  @NonNull
  public final TextView tvMineUpdateDialog;

  private MineDialogLicenseMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMineUnbindDialog, @NonNull TextView tvMineUpdateDialog) {
    this.rootView = rootView;
    this.tvMineUnbindDialog = tvMineUnbindDialog;
    this.tvMineUpdateDialog = tvMineUpdateDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogLicenseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogLicenseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind needs for its LinearLayout cast; attaching through the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.mine_dialog_license_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogLicenseMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // If tv_mine_unbind_dialog is missing, the update view is never searched for, and the
      // message names only the unbind view.
      id = R.id.tv_mine_unbind_dialog;
      TextView tvMineUnbindDialog = rootView.findViewById(id);
      if (tvMineUnbindDialog == null) {
        break missingId;
      }

      id = R.id.tv_mine_update_dialog;
      TextView tvMineUpdateDialog = rootView.findViewById(id);
      if (tvMineUpdateDialog == null) {
        break missingId;
      }

      return new MineDialogLicenseMenuBinding((LinearLayout) rootView, tvMineUnbindDialog,
          tvMineUpdateDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
