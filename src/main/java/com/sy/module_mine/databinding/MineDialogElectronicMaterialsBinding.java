/*
 * Binds the mine_dialog_electronic_materials layout, whose root is a ConstraintLayout. Besides an
 * ImageView it exposes a nested LinearLayout (ll_mine_content), a RecyclerView and five TextViews.
 * Both inflate overloads produce the view tree and delegate to bind, which resolves the eight
 * children in a fixed order and throws a NullPointerException naming the first absent one. The
 * private constructor makes bind the only way to get an instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineDialogElectronicMaterialsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type directly and callers need no cast to
   * use ConstraintLayout methods on it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineDismiss;

  /**
   * A LinearLayout found by id inside the root, so unlike the root it may sit at any depth in the
   * layout.
   */
  @NonNull
  public final LinearLayout llMineContent;

  @NonNull
  public final RecyclerView rvMineDialog;

  @NonNull
  public final TextView tvMineAuthDialog;

  @NonNull
  public final TextView tvMineCompleteDialog;

  @NonNull
  public final TextView tvMineHintDialog;

  @NonNull
  public final TextView tvMineSubtitleDialog;

  @NonNull
  public final TextView tvMineTitleDialog;

  private MineDialogElectronicMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineDismiss, @NonNull LinearLayout llMineContent,
      @NonNull RecyclerView rvMineDialog, @NonNull TextView tvMineAuthDialog,
      @NonNull TextView tvMineCompleteDialog, @NonNull TextView tvMineHintDialog,
      @NonNull TextView tvMineSubtitleDialog, @NonNull TextView tvMineTitleDialog) {
    this.rootView = rootView;
    this.ivMineDismiss = ivMineDismiss;
    this.llMineContent = llMineContent;
    this.rvMineDialog = rvMineDialog;
    this.tvMineAuthDialog = tvMineAuthDialog;
    this.tvMineCompleteDialog = tvMineCompleteDialog;
    this.tvMineHintDialog = tvMineHintDialog;
    this.tvMineSubtitleDialog = tvMineSubtitleDialog;
    this.tvMineTitleDialog = tvMineTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogElectronicMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogElectronicMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts this layout's root to ConstraintLayout, so changing the root type in the layout
    // means changing that cast and the rootView field type to match.
    View root = inflater.inflate(R.layout.mine_dialog_electronic_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogElectronicMaterialsBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Eight ids are checked with id updated before each; a layout lacking only
      // tv_mine_complete_dialog passes the first four lookups and then breaks with id pointing at
      // tv_mine_complete_dialog.
      id = R.id.iv_mine_dismiss;
      ImageView ivMineDismiss = rootView.findViewById(id);
      if (ivMineDismiss == null) {
        break missingId;
      }

      id = R.id.ll_mine_content;
      LinearLayout llMineContent = rootView.findViewById(id);
      if (llMineContent == null) {
        break missingId;
      }

      id = R.id.rv_mine_dialog;
      RecyclerView rvMineDialog = rootView.findViewById(id);
      if (rvMineDialog == null) {
        break missingId;
      }

      id = R.id.tv_mine_auth_dialog;
      TextView tvMineAuthDialog = rootView.findViewById(id);
      if (tvMineAuthDialog == null) {
        break missingId;
      }

      id = R.id.tv_mine_complete_dialog;
      TextView tvMineCompleteDialog = rootView.findViewById(id);
      if (tvMineCompleteDialog == null) {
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

      // Arguments must follow the constructor's parameter order; since five of them share the
      // TextView type, swapping two would still compile but bind the wrong views to the fields.
      return new MineDialogElectronicMaterialsBinding((ConstraintLayout) rootView, ivMineDismiss,
          llMineContent, rvMineDialog, tvMineAuthDialog, tvMineCompleteDialog, tvMineHintDialog,
          tvMineSubtitleDialog, tvMineTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
