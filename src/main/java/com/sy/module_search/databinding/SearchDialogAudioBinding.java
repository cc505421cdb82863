/*
 * Binds the search_dialog_audio layout: a ConstraintLayout root with a custom SDKAnimationView,
 * two ImageViews and two TextViews. inflate builds the views and calls bind, which checks the five
 * ids in order and throws NullPointerException with the name of the first missing id. When bind
 * succeeds, every field is set.
 */
package com.sy.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_search.R;
import com.sy.module_search.mvp.ui.view.SDKAnimationView;

public final class SearchDialogAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SDKAnimationView avSearchDialog;

  @NonNull
  public final ImageView ivSearchAudioDialog;

  @NonNull
  public final ImageView ivSearchCloseDialog;

  @NonNull
  public final TextView tvSearchHintDialog;

  /**
   * The layout id is tv_search_title_diaog, and bind refers to it by that exact name, so renaming
   * it in the layout needs the same change in bind.
   */
  @NonNull
  public final TextView tvSearchTitleDiaog;

  private SearchDialogAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull SDKAnimationView avSearchDialog, @NonNull ImageView ivSearchAudioDialog,
      @NonNull ImageView ivSearchCloseDialog, @NonNull TextView tvSearchHintDialog,
      @NonNull TextView tvSearchTitleDiaog) {
    this.rootView = rootView;
    this.avSearchDialog = avSearchDialog;
    this.ivSearchAudioDialog = ivSearchAudioDialog;
    this.ivSearchCloseDialog = ivSearchCloseDialog;
    this.tvSearchHintDialog = tvSearchHintDialog;
    this.tvSearchTitleDiaog = tvSearchTitleDiaog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, attachToParent must be false, since addView would otherwise be called on
    // null.
    View root = inflater.inflate(R.layout.search_dialog_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogAudioBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block with id set to the lookup that failed; the return at the end runs
    // only when all five views were found.
    missingId: {
      id = R.id.av_search_dialog;
      SDKAnimationView avSearchDialog = rootView.findViewById(id);
      if (avSearchDialog == null) {
        break missingId;
      }

      id = R.id.iv_search_audio_dialog;
      ImageView ivSearchAudioDialog = rootView.findViewById(id);
      if (ivSearchAudioDialog == null) {
        break missingId;
      }

      id = R.id.iv_search_close_dialog;
      ImageView ivSearchCloseDialog = rootView.findViewById(id);
      if (ivSearchCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_search_hint_dialog;
      TextView tvSearchHintDialog = rootView.findViewById(id);
      if (tvSearchHintDialog == null) {
        break missingId;
      }

      id = R.id.tv_search_title_diaog;
      TextView tvSearchTitleDiaog = rootView.findViewById(id);
      if (tvSearchTitleDiaog == null) {
        break missingId;
      }

      return new SearchDialogAudioBinding((ConstraintLayout) rootView, avSearchDialog,
          ivSearchAudioDialog, ivSearchCloseDialog, tvSearchHintDialog, tvSearchTitleDiaog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
