/*
 * Builds one object that holds the city_dialog_license_auth layout, with a typed, non-null field
 * for each required child view. A caller either calls inflate, which creates the view tree and
 * passes its root to bind, or calls bind directly on a root it already has. bind resolves all
 * sixteen child ids in order. It either returns a fully populated instance or throws, so no public
 * field is ever null. The root stays private and is reached through getRoot.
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

public final class CityDialogLicenseAuthBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field, including this one, is assigned once in the constructor. It is non-null
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView ivCityDismiss;

  @NonNull
  public final TextView tvCityAllow;

  /**
   * The key and value TextViews come in pairs for hall, matter, time and user, and each is bound
   * to its own _key_dialog or _value_dialog id.
   */
  @NonNull
  public final TextView tvCityHallKeyDialog;

  @NonNull
  public final TextView tvCityHallValueDialog;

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
  public final TextView tvCityTitleDialog;

  @NonNull
  public final TextView tvCityUserKeyDialog;

  @NonNull
  public final TextView tvCityUserValueDialog;

  /**
   * The four view* fields are typed as plain View, so bind accepts any widget class under those
   * ids without a narrower cast.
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
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameters follow the same order as the fields.
   */
  private CityDialogLicenseAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCityDismiss, @NonNull TextView tvCityAllow,
      @NonNull TextView tvCityHallKeyDialog, @NonNull TextView tvCityHallValueDialog,
      @NonNull TextView tvCityMatterKeyDialog, @NonNull TextView tvCityMatterValueDialog,
      @NonNull TextView tvCityRefuse, @NonNull TextView tvCityTimeKeyDialog,
      @NonNull TextView tvCityTimeValueDialog, @NonNull TextView tvCityTitleDialog,
      @NonNull TextView tvCityUserKeyDialog, @NonNull TextView tvCityUserValueDialog,
      @NonNull View viewCityHallDialog, @NonNull View viewCityMatterDialog,
      @NonNull View viewCityTimeDialog, @NonNull View viewCityUserDialog) {
    this.rootView = rootView;
    this.ivCityDismiss = ivCityDismiss;
    this.tvCityAllow = tvCityAllow;
    this.tvCityHallKeyDialog = tvCityHallKeyDialog;
    this.tvCityHallValueDialog = tvCityHallValueDialog;
    this.tvCityMatterKeyDialog = tvCityMatterKeyDialog;
    this.tvCityMatterValueDialog = tvCityMatterValueDialog;
    this.tvCityRefuse = tvCityRefuse;
    this.tvCityTimeKeyDialog = tvCityTimeKeyDialog;
    this.tvCityTimeValueDialog = tvCityTimeValueDialog;
    this.tvCityTitleDialog = tvCityTitleDialog;
    this.tvCityUserKeyDialog = tvCityUserKeyDialog;
    this.tvCityUserValueDialog = tvCityUserValueDialog;
    this.viewCityHallDialog = viewCityHallDialog;
    this.viewCityMatterDialog = viewCityMatterDialog;
    this.viewCityTimeDialog = viewCityTimeDialog;
    this.viewCityUserDialog = viewCityUserDialog;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root is inflated detached and gets no layout params derived from
   * a parent.
   */
  @NonNull
  public static CityDialogLicenseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a given parent only supplies layout params; the
   * root is attached afterwards, by hand. When attachToParent is true the parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static CityDialogLicenseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_dialog_license_auth, parent, false);
    // Attaching happens before bind runs, so if bind throws, the root has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so this works on any tree that holds these
   * ids. The lookups run sorted by id name, matching the field order.
   */
  @NonNull
  public static CityDialogLicenseAuthBinding bind(@NonNull View rootView) {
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

      // Example: if the layout lacks tv_city_refuse but has the six ids before it, those six
      // lookups succeed, this one returns null, and the later ids are never checked.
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

      return new CityDialogLicenseAuthBinding((ConstraintLayout) rootView, ivCityDismiss,
          tvCityAllow, tvCityHallKeyDialog, tvCityHallValueDialog, tvCityMatterKeyDialog,
          tvCityMatterValueDialog, tvCityRefuse, tvCityTimeKeyDialog, tvCityTimeValueDialog,
          tvCityTitleDialog, tvCityUserKeyDialog, tvCityUserValueDialog, viewCityHallDialog,
          viewCityMatterDialog, viewCityTimeDialog, viewCityUserDialog);
    }
    // getResourceName turns the int id kept from the failed lookup into its full
    // package:type/entry name, for example ending in id/tv_city_refuse, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no try block, and a
    // layout mismatch surfaces at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
