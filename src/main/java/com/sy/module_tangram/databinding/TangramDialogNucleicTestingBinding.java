/*
 * Binds the nucleic testing dialog layout, rooted at a LinearLayoutCompat, holding a dismiss
 * ImageView and four subtitle/content TextView pairs labelled single, multi, antigen and antibody.
 * The inflate overloads inflate that layout and pass its root to bind, which resolves all nine
 * children by ID before creating the binding. bind can also wrap a tree inflated elsewhere from
 * the same layout.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramDialogNucleicTestingBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayoutCompat type, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * The eight TextView fields come in subtitle and content pairs. bind looks up each pair content
   * first, then subtitle.
   */
  @NonNull
  public final TextView tvAntibodyContentDialog;

  @NonNull
  public final TextView tvAntibodySubtitleDialog;

  @NonNull
  public final TextView tvAntigenContentDialog;

  @NonNull
  public final TextView tvAntigenSubtitleDialog;

  @NonNull
  public final TextView tvMultiContentDialog;

  @NonNull
  public final TextView tvMultiSubtitleDialog;

  @NonNull
  public final TextView tvSingleContentDialog;

  @NonNull
  public final TextView tvSingleSubtitleDialog;

  /**
   * Private; bind passes each view it found, so no field of an instance is null.
   */
  private TangramDialogNucleicTestingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDismiss, @NonNull TextView tvAntibodyContentDialog,
      @NonNull TextView tvAntibodySubtitleDialog, @NonNull TextView tvAntigenContentDialog,
      @NonNull TextView tvAntigenSubtitleDialog, @NonNull TextView tvMultiContentDialog,
      @NonNull TextView tvMultiSubtitleDialog, @NonNull TextView tvSingleContentDialog,
      @NonNull TextView tvSingleSubtitleDialog) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.tvAntibodyContentDialog = tvAntibodyContentDialog;
    this.tvAntibodySubtitleDialog = tvAntibodySubtitleDialog;
    this.tvAntigenContentDialog = tvAntigenContentDialog;
    this.tvAntigenSubtitleDialog = tvAntigenSubtitleDialog;
    this.tvMultiContentDialog = tvMultiContentDialog;
    this.tvMultiSubtitleDialog = tvMultiSubtitleDialog;
    this.tvSingleContentDialog = tvSingleContentDialog;
    this.tvSingleSubtitleDialog = tvSingleSubtitleDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramDialogNucleicTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its XML layout
    // attributes are dropped until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramDialogNucleicTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Passing the parent with attach set to false still lets the inflater derive the root's layout
    // params.
    View root = inflater.inflate(R.layout.tangram_dialog_nucleic_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramDialogNucleicTestingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups start with the dismiss icon. For example, if only tv_multi_subtitle_dialog is
      // missing, six lookups succeed, id becomes R.id.tv_multi_subtitle_dialog on the seventh, and
      // the single pair is never looked up.
      id = R.id.iv_dismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_antibody_content_dialog;
      TextView tvAntibodyContentDialog = rootView.findViewById(id);
      if (tvAntibodyContentDialog == null) {
        break missingId;
      }

      id = R.id.tv_antibody_subtitle_dialog;
      TextView tvAntibodySubtitleDialog = rootView.findViewById(id);
      if (tvAntibodySubtitleDialog == null) {
        break missingId;
      }

      id = R.id.tv_antigen_content_dialog;
      TextView tvAntigenContentDialog = rootView.findViewById(id);
      if (tvAntigenContentDialog == null) {
        break missingId;
      }

      id = R.id.tv_antigen_subtitle_dialog;
      TextView tvAntigenSubtitleDialog = rootView.findViewById(id);
      if (tvAntigenSubtitleDialog == null) {
        break missingId;
      }

      id = R.id.tv_multi_content_dialog;
      TextView tvMultiContentDialog = rootView.findViewById(id);
      if (tvMultiContentDialog == null) {
        break missingId;
      }

      id = R.id.tv_multi_subtitle_dialog;
      TextView tvMultiSubtitleDialog = rootView.findViewById(id);
      if (tvMultiSubtitleDialog == null) {
        break missingId;
      }

      id = R.id.tv_single_content_dialog;
      TextView tvSingleContentDialog = rootView.findViewById(id);
      if (tvSingleContentDialog == null) {
        break missingId;
      }

      id = R.id.tv_single_subtitle_dialog;
      TextView tvSingleSubtitleDialog = rootView.findViewById(id);
      if (tvSingleSubtitleDialog == null) {
        break missingId;
      }

      // This cast runs after all lookups, so a root of another class gives ClassCastException only
      // when every child was found.
      return new TangramDialogNucleicTestingBinding((LinearLayoutCompat) rootView, ivDismiss,
          tvAntibodyContentDialog, tvAntibodySubtitleDialog, tvAntigenContentDialog,
          tvAntigenSubtitleDialog, tvMultiContentDialog, tvMultiSubtitleDialog,
          tvSingleContentDialog, tvSingleSubtitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
