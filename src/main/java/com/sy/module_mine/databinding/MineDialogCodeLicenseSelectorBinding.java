/*
 * Binds the mine_dialog_code_license_selector layout: a LinearLayout root with an ImageView, a
 * RecyclerView and five TextViews. Either inflate overload produces the view tree, then bind looks
 * up the seven children one after another and constructs the binding only when all resolve. The
 * fields are public and final, so callers can read them but cannot replace the views after
 * construction.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineDialogCodeLicenseSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineDismiss;

  @NonNull
  public final RecyclerView rvMineDialog;

  @NonNull
  public final TextView tvMineAllDialog;

  @NonNull
  public final TextView tvMineAuthDialog;

  @NonNull
  public final TextView tvMineHintDialog;

  @NonNull
  public final TextView tvMineSubtitleDialog;

  @NonNull
  public final TextView tvMineTitleDialog;

  /**
   * Private so every instance passes through bind's checks; the parameter order matches the lookup
   * order in bind, which runs alphabetically by id.
   */
  private MineDialogCodeLicenseSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineDismiss, @NonNull RecyclerView rvMineDialog,
      @NonNull TextView tvMineAllDialog, @NonNull TextView tvMineAuthDialog,
      @NonNull TextView tvMineHintDialog, @NonNull TextView tvMineSubtitleDialog,
      @NonNull TextView tvMineTitleDialog) {
    this.rootView = rootView;
    this.ivMineDismiss = ivMineDismiss;
    this.rvMineDialog = rvMineDialog;
    this.tvMineAllDialog = tvMineAllDialog;
    this.tvMineAuthDialog = tvMineAuthDialog;
    this.tvMineHintDialog = tvMineHintDialog;
    this.tvMineSubtitleDialog = tvMineSubtitleDialog;
    this.tvMineTitleDialog = tvMineTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogCodeLicenseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogCodeLicenseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_dialog_code_license_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogCodeLicenseSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure; if both rv_mine_dialog and
      // tv_mine_hint_dialog are absent, only rv_mine_dialog appears in the exception, because id
      // still holds it when the block is left.
      id = R.id.iv_mine_dismiss;
      // The result is assigned to an ImageView, so a view of an incompatible class under this id
      // throws ClassCastException rather than the missing-view error.
      ImageView ivMineDismiss = rootView.findViewById(id);
      if (ivMineDismiss == null) {
        break missingId;
      }

      id = R.id.rv_mine_dialog;
      RecyclerView rvMineDialog = rootView.findViewById(id);
      if (rvMineDialog == null) {
        break missingId;
      }

      id = R.id.tv_mine_all_dialog;
      TextView tvMineAllDialog = rootView.findViewById(id);
      if (tvMineAllDialog == null) {
        break missingId;
      }

      id = R.id.tv_mine_auth_dialog;
      TextView tvMineAuthDialog = rootView.findViewById(id);
      if (tvMineAuthDialog == null) {
        break missingId;
      }

      id = R.id.tv_mine_hint_dialog;
      TextView tvMineHintDialog = rootView.findViewById(id);
      if (tvMineHintDialog == null) {
        break missingId;
      }

      id = R.id.tv_mine_subtitle_dialog;
      TextView tvMineSubtitleDialog = rootView.findViewById(id);
      if (tvMineSubtitleDialog == null) {
        break missingId;
      }

      id = R.id.tv_mine_title_dialog;
      TextView tvMineTitleDialog = rootView.findViewById(id);
      if (tvMineTitleDialog == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must be given the layout's top-level
      // LinearLayout; passing a child view or a layout with a different root type fails here.
      return new MineDialogCodeLicenseSelectorBinding((LinearLayout) rootView, ivMineDismiss,
          rvMineDialog, tvMineAllDialog, tvMineAuthDialog, tvMineHintDialog, tvMineSubtitleDialog,
          tvMineTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
