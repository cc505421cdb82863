/*
 * Binds the app_view_mine_license layout, a ConstraintLayout root exposing seventeen view fields.
 * These are two Banners, a Group, a Layer, two LinearLayouts, a RadioGroup, two RadioButtons, two
 * SharpViews, four TextViews and two ConstraintLayouts, one of which, clAppView, is the root
 * itself. The inflate overloads inflate the layout detached, add it to the parent if asked, and
 * pass it to bind. bind looks up sixteen ids in a fixed order and builds the holder only if every
 * lookup succeeds; the first absent id raises a NullPointerException with its resource name.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.SharpView;
import com.mivaza.module_app.R;
import com.youth.banner.Banner;

public final class AppViewMineLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerAppCertifyView;

  @NonNull
  public final Banner bannerMine;

  /**
   * Found by the cl_app_license_view id, unlike clAppView, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clAppLicenseView;

  /**
   * Same object as rootView: bind stores its root2 cast here, so changes made through either field
   * act on one view.
   */
  @NonNull
  public final ConstraintLayout clAppView;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references; those
   * references come from the layout, not from this binding.
   */
  @NonNull
  public final Group groupAppLicenseView;

  /**
   * A ConstraintLayout Layer helper; as with the Group, the views it covers are listed in the
   * layout rather than here.
   */
  @NonNull
  public final Layer layerAppLicenseTips;

  @NonNull
  public final LinearLayout llAppCertifyEmptyView;

  @NonNull
  public final LinearLayout llAppCertifyView;

  @NonNull
  public final RadioButton rbtnAppCertifyView;

  @NonNull
  public final RadioButton rbtnAppLicenseView;

  @NonNull
  public final RadioGroup rgAppView;

  @NonNull
  public final SharpView sharpViewAppCertify;

  @NonNull
  public final SharpView sharpViewAppLicense;

  @NonNull
  public final TextView tvAppAllView;

  @NonNull
  public final TextView tvMineCertifyTips;

  @NonNull
  public final TextView tvMineLicenseTips;

  @NonNull
  public final TextView tvMineLicenseTipsTitle;

  /**
   * rootView and clAppView are separate parameters, but bind passes the same object for both.
   */
  private AppViewMineLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerAppCertifyView, @NonNull Banner bannerMine,
      @NonNull ConstraintLayout clAppLicenseView, @NonNull ConstraintLayout clAppView,
      @NonNull Group groupAppLicenseView, @NonNull Layer layerAppLicenseTips,
      @NonNull LinearLayout llAppCertifyEmptyView, @NonNull LinearLayout llAppCertifyView,
      @NonNull RadioButton rbtnAppCertifyView, @NonNull RadioButton rbtnAppLicenseView,
      @NonNull RadioGroup rgAppView, @NonNull SharpView sharpViewAppCertify,
      @NonNull SharpView sharpViewAppLicense, @NonNull TextView tvAppAllView,
      @NonNull TextView tvMineCertifyTips, @NonNull TextView tvMineLicenseTips,
      @NonNull TextView tvMineLicenseTipsTitle) {
    this.rootView = rootView;
    this.bannerAppCertifyView = bannerAppCertifyView;
    this.bannerMine = bannerMine;
    this.clAppLicenseView = clAppLicenseView;
    this.clAppView = clAppView;
    this.groupAppLicenseView = groupAppLicenseView;
    this.layerAppLicenseTips = layerAppLicenseTips;
    this.llAppCertifyEmptyView = llAppCertifyEmptyView;
    this.llAppCertifyView = llAppCertifyView;
    this.rbtnAppCertifyView = rbtnAppCertifyView;
    this.rbtnAppLicenseView = rbtnAppLicenseView;
    this.rgAppView = rgAppView;
    this.sharpViewAppCertify = sharpViewAppCertify;
    this.sharpViewAppLicense = sharpViewAppLicense;
    this.tvAppAllView = tvAppAllView;
    this.tvMineCertifyTips = tvMineCertifyTips;
    this.tvMineLicenseTips = tvMineLicenseTips;
    this.tvMineLicenseTipsTitle = tvMineLicenseTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewMineLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewMineLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView below, so attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.app_view_mine_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewMineLicenseBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The lookups follow the fields in alphabetical order. With rg_app_view and tv_app_all_view
    // both absent, id is rg_app_view when the break fires, and the later lookups never run.
    missingId: {
      id = R.id.banner_app_certify_view;
      Banner bannerAppCertifyView = rootView.findViewById(id);
      if (bannerAppCertifyView == null) {
        break missingId;
      }

      id = R.id.banner_mine;
      Banner bannerMine = rootView.findViewById(id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.cl_app_license_view;
      ConstraintLayout clAppLicenseView = rootView.findViewById(id);
      if (clAppLicenseView == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast and held as root2 for the clAppView slot. A root that
      // is not a ConstraintLayout throws ClassCastException here, but only after the first three
      // lookups have passed.
      ConstraintLayout root2 = (ConstraintLayout) rootView;

      id = R.id.group_app_license_view;
      Group groupAppLicenseView = rootView.findViewById(id);
      if (groupAppLicenseView == null) {
        break missingId;
      }

      id = R.id.layer_app_license_tips;
      Layer layerAppLicenseTips = rootView.findViewById(id);
      if (layerAppLicenseTips == null) {
        break missingId;
      }

      id = R.id.ll_app_certify_empty_view;
      LinearLayout llAppCertifyEmptyView = rootView.findViewById(id);
      if (llAppCertifyEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_app_certify_view;
      LinearLayout llAppCertifyView = rootView.findViewById(id);
      if (llAppCertifyView == null) {
        break missingId;
      }

      id = R.id.rbtn_app_certify_view;
      RadioButton rbtnAppCertifyView = rootView.findViewById(id);
      if (rbtnAppCertifyView == null) {
        break missingId;
      }

      id = R.id.rbtn_app_license_view;
      RadioButton rbtnAppLicenseView = rootView.findViewById(id);
      if (rbtnAppLicenseView == null) {
        break missingId;
      }

      id = R.id.rg_app_view;
      RadioGroup rgAppView = rootView.findViewById(id);
      if (rgAppView == null) {
        break missingId;
      }

      id = R.id.sharp_view_app_certify;
      SharpView sharpViewAppCertify = rootView.findViewById(id);
      if (sharpViewAppCertify == null) {
        break missingId;
      }

      id = R.id.sharp_view_app_license;
      SharpView sharpViewAppLicense = rootView.findViewById(id);
      if (sharpViewAppLicense == null) {
        break missingId;
      }

      id = R.id.tv_app_all_view;
      TextView tvAppAllView = rootView.findViewById(id);
      if (tvAppAllView == null) {
        break missingId;
      }

      id = R.id.tv_mine_certify_tips;
      TextView tvMineCertifyTips = rootView.findViewById(id);
      if (tvMineCertifyTips == null) {
        break missingId;
      }

      id = R.id.tv_mine_license_tips;
      TextView tvMineLicenseTips = rootView.findViewById(id);
      if (tvMineLicenseTips == null) {
        break missingId;
      }

      id = R.id.tv_mine_license_tips_title;
      TextView tvMineLicenseTipsTitle = rootView.findViewById(id);
      if (tvMineLicenseTipsTitle == null) {
        break missingId;
      }

      // The root goes in twice, cast again for rootView and as root2 for clAppView, so both fields
      // refer to one ConstraintLayout.
      return new AppViewMineLicenseBinding((ConstraintLayout) rootView, bannerAppCertifyView,
          bannerMine, clAppLicenseView, root2, groupAppLicenseView, layerAppLicenseTips,
          llAppCertifyEmptyView, llAppCertifyView, rbtnAppCertifyView, rbtnAppLicenseView,
          rgAppView, sharpViewAppCertify, sharpViewAppLicense, tvAppAllView, tvMineCertifyTips,
          tvMineLicenseTips, tvMineLicenseTipsTitle);
    }
    // Only the break path reaches here, so id is always one of the sixteen looked-up ids and never
    // the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
