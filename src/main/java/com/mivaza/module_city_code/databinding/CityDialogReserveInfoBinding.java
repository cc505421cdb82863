/*
 * Wraps the city_dialog_reserve_info layout in an object with a typed, non-null field for each of
 * its eighteen required child views. inflate creates the view tree from the layout and passes the
 * root to bind; bind can also be called directly on an existing root. bind resolves every id in a
 * fixed order and either returns a complete instance or throws NullPointerException naming the
 * first absent id. The field set matches the license-auth binding, plus a hint and a tips
 * TextView.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_city_code.R;

public final class CityDialogReserveInfoBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it typed as ConstraintLayout, and bind casts the given view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under iv_city_dismiss. Like every public field here, it is final and assigned only by
   * the constructor.
   */
  @NonNull
  public final ImageView ivCityDismiss;

  @NonNull
  public final TextView tvCityAllow;

  @NonNull
  public final TextView tvCityHallKeyDialog;

  @NonNull
  public final TextView tvCityHallValueDialog;

  /**
   * tvCityHintDialog and tvCityTipsDialog are the two TextViews this binding has beyond those of
   * the license-auth binding.
   */
  @NonNull
  public final TextView tvCityHintDialog;

  @NonNull
  public final TextView tvCityMatterKeyDialog;

  @NonNull
  public final TextView tvCityMatterValueDialog;

  @NonNull
  public final TextView tvCityRefuse;

  @NonNull
  public final TextView tvCityTimeKeyDialog;

  @NonNull
  public final TextView tvCityTimeValueDialog;

  @NonNull
  public final TextView tvCityTipsDialog;

  @NonNull
  public final TextView tvCityTitleDialog;

  @NonNull
  public final TextView tvCityUserKeyDialog;

  @NonNull
  public final TextView tvCityUserValueDialog;

  /**
   * Plain View fields, so any widget class placed under these four ids satisfies bind.
   */
  @NonNull
  public final View viewCityHallDialog;

  @NonNull
  public final View viewCityMatterDialog;

  @NonNull
  public final View viewCityTimeDialog;

  @NonNull
  public final View viewCityUserDialog;

  /**
   * Private, so instances come only from bind, once all eighteen lookups have returned non-null
   * views.
   */
  private CityDialogReserveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCityDismiss, @NonNull TextView tvCityAllow,
      @NonNull TextView tvCityHallKeyDialog, @NonNull TextView tvCityHallValueDialog,
      @NonNull TextView tvCityHintDialog, @NonNull TextView tvCityMatterKeyDialog,
      @NonNull TextView tvCityMatterValueDialog, @NonNull TextView tvCityRefuse,
      @NonNull TextView tvCityTimeKeyDialog, @NonNull TextView tvCityTimeValueDialog,
      @NonNull TextView tvCityTipsDialog, @NonNull TextView tvCityTitleDialog,
      @NonNull TextView tvCityUserKeyDialog, @NonNull TextView tvCityUserValueDialog,
      @NonNull View viewCityHallDialog, @NonNull View viewCityMatterDialog,
      @NonNull View viewCityTimeDialog, @NonNull View viewCityUserDialog) {
    this.rootView = rootView;
    this.ivCityDismiss = ivCityDismiss;
    this.tvCityAllow = tvCityAllow;
    this.tvCityHallKeyDialog = tvCityHallKeyDialog;
    this.tvCityHallValueDialog = tvCityHallValueDialog;
    this.tvCityHintDialog = tvCityHintDialog;
    this.tvCityMatterKeyDialog = tvCityMatterKeyDialog;
    this.tvCityMatterValueDialog = tvCityMatterValueDialog;
    this.tvCityRefuse = tvCityRefuse;
    this.tvCityTimeKeyDialog = tvCityTimeKeyDialog;
    this.tvCityTimeValueDialog = tvCityTimeValueDialog;
    this.tvCityTipsDialog = tvCityTipsDialog;
    this.tvCityTitleDialog = tvCityTitleDialog;
    this.tvCityUserKeyDialog = tvCityUserKeyDialog;
    this.tvCityUserValueDialog = tvCityUserValueDialog;
    this.viewCityHallDialog = viewCityHallDialog;
    this.viewCityMatterDialog = viewCityMatterDialog;
    this.viewCityTimeDialog = viewCityTimeDialog;
    this.viewCityUserDialog = viewCityUserDialog;
  }

  /**
   * Narrows the View return type of ViewBinding so callers get the ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The root is created detached and receives no layout
   * params from a parent.
   */
  @NonNull
  public static CityDialogReserveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attachToRoot false. If
   * attachToParent is true, the addView below attaches the root and needs a non-null parent; this
   * happens before bind, so a failing bind leaves the root already attached.
   */
  @NonNull
  public static CityDialogReserveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_dialog_reserve_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants. Any failure here means the
   * layout and these fields have gone out of step.
   */
  @NonNull
  public static CityDialogReserveInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.iv_city_dismiss;
      ImageView ivCityDismiss = rootView.findViewById(id);
      if (ivCityDismiss == null) {
        break missingId;
      }

      id = R.id.tv_city_allow;
      TextView tvCityAllow = rootView.findViewById(id);
      if (tvCityAllow == null) {
        break missingId;
      }

      id = R.id.tv_city_hall_key_dialog;
      TextView tvCityHallKeyDialog = rootView.findViewById(id);
      if (tvCityHallKeyDialog == null) {
        break missingId;
      }

      id = R.id.tv_city_hall_value_dialog;
      TextView tvCityHallValueDialog = rootView.findViewById(id);
      if (tvCityHallValueDialog == null) {
        break missingId;
      }

      // Looked up fifth. The lookups run in id-name order, the same order as the fields and the
      // constructor arguments.
      id = R.id.tv_city_hint_dialog;
      TextView tvCityHintDialog = rootView.findViewById(id);
      if (tvCityHintDialog == null) {
        break missingId;
      }

      id = R.id.tv_city_matter_key_dialog;
      TextView tvCityMatterKeyDialog = rootView.findViewById(id);
      if (tvCityMatterKeyDialog == null) {
        break missingId;
      }

      id = R.id.tv_city_matter_value_dialog;
      TextView tvCityMatterValueDialog = rootView.findViewById(id);
      if (tvCityMatterValueDialog == null) {
        break missingId;
      }

      id = R.id.tv_city_refuse;
      TextView tvCityRefuse = rootView.findViewById(id);
      if (tvCityRefuse == null) {
        break missingId;
      }

      id = R.id.tv_city_time_key_dialog;
      TextView tvCityTimeKeyDialog = rootView.findViewById(id);
      if (tvCityTimeKeyDialog == null) {
        break missingId;
      }

      id = R.id.tv_city_time_value_dialog;
      TextView tvCityTimeValueDialog = rootView.findViewById(id);
      if (tvCityTimeValueDialog == null) {
        break missingId;
      }

      // Example: with every id present except tv_city_tips_dialog, ten lookups succeed and this
      // eleventh returns null. id keeps R.id.tv_city_tips_dialog, the exception names
      // id/tv_city_tips_dialog, and the later ids are never checked.
      id = R.id.tv_city_tips_dialog;
      TextView tvCityTipsDialog = rootView.findViewById(id);
      if (tvCityTipsDialog == null) {
        break missingId;
      }

      id = R.id.tv_city_title_dialog;
      TextView tvCityTitleDialog = rootView.findViewById(id);
      if (tvCityTitleDialog == null) {
        break missingId;
      }

      id = R.id.tv_city_user_key_dialog;
      TextView tvCityUserKeyDialog = rootView.findViewById(id);
      if (tvCityUserKeyDialog == null) {
        break missingId;
      }

      id = R.id.tv_city_user_value_dialog;
      TextView tvCityUserValueDialog = rootView.findViewById(id);
      if (tvCityUserValueDialog == null) {
        break missingId;
      }

      id = R.id.view_city_hall_dialog;
      View viewCityHallDialog = rootView.findViewById(id);
      if (viewCityHallDialog == null) {
        break missingId;
      }

      id = R.id.view_city_matter_dialog;
      View viewCityMatterDialog = rootView.findViewById(id);
      if (viewCityMatterDialog == null) {
        break missingId;
      }

      id = R.id.view_city_time_dialog;
      View viewCityTimeDialog = rootView.findViewById(id);
      if (viewCityTimeDialog == null) {
        break missingId;
      }

      id = R.id.view_city_user_dialog;
      View viewCityUserDialog = rootView.findViewById(id);
      if (viewCityUserDialog == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Many neighbouring arguments share
      // the TextView type, so a swap would compile and bind the wrong view to a field.
      return new CityDialogReserveInfoBinding((ConstraintLayout) rootView, ivCityDismiss,
          tvCityAllow, tvCityHallKeyDialog, tvCityHallValueDialog, tvCityHintDialog,
          tvCityMatterKeyDialog, tvCityMatterValueDialog, tvCityRefuse, tvCityTimeKeyDialog,
          tvCityTimeValueDialog, tvCityTipsDialog, tvCityTitleDialog, tvCityUserKeyDialog,
          tvCityUserValueDialog, viewCityHallDialog, viewCityMatterDialog, viewCityTimeDialog,
          viewCityUserDialog);
    }
    // Resolves the id kept at the failing lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
