/*
 * Resolves thirteen required child views of the app_view_wallet layout under a ConstraintLayout
 * root: a BGABanner, a CheckBox, a RecyclerView, eight text views and two views held only as View.
 * Both inflate overloads end in bind, which looks the ids up from the root in a fixed order. It
 * builds the binding only when every lookup succeeds, so callers can use any public field without
 * a null check. A missing view stops binding with a NullPointerException naming its resource id.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.mivaza.module_app.R;

public final class AppViewWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner appBannerView;

  @NonNull
  public final CheckBox appCbView;

  /**
   * appGl and appIvRedView are typed only as View, so any widget class under app_gl or
   * app_iv_red_view passes bind, and callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View appGl;

  @NonNull
  public final View appIvRedView;

  @NonNull
  public final RecyclerView appRvView;

  @NonNull
  public final TextView appTvEntryArrowView;

  @NonNull
  public final TextView appTvEntryView;

  @NonNull
  public final TextView appTvQrTipView;

  @NonNull
  public final TextView appTvQrView;

  @NonNull
  public final TextView appTvScanTipView;

  @NonNull
  public final TextView appTvScanView;

  @NonNull
  public final TextView appTvTagView;

  @NonNull
  public final TextView appTvTitleView;

  /**
   * The constructor is private: bind is the only caller, and it passes each view only after
   * checking it for null.
   */
  private AppViewWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner appBannerView, @NonNull CheckBox appCbView, @NonNull View appGl,
      @NonNull View appIvRedView, @NonNull RecyclerView appRvView,
      @NonNull TextView appTvEntryArrowView, @NonNull TextView appTvEntryView,
      @NonNull TextView appTvQrTipView, @NonNull TextView appTvQrView,
      @NonNull TextView appTvScanTipView, @NonNull TextView appTvScanView,
      @NonNull TextView appTvTagView, @NonNull TextView appTvTitleView) {
    this.rootView = rootView;
    this.appBannerView = appBannerView;
    this.appCbView = appCbView;
    this.appGl = appGl;
    this.appIvRedView = appIvRedView;
    this.appRvView = appRvView;
    this.appTvEntryArrowView = appTvEntryArrowView;
    this.appTvEntryView = appTvEntryView;
    this.appTvQrTipView = appTvQrTipView;
    this.appTvQrView = appTvQrView;
    this.appTvScanTipView = appTvScanTipView;
    this.appTvScanView = appTvScanView;
    this.appTvTagView = appTvTagView;
    this.appTvTitleView = appTvTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflated root gets matching layout params. Attaching is left
    // to the addView below, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.app_view_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewWalletBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    // If app_rv_view is absent, the banner, checkbox and the two View lookups before it succeed
    // and the message names app_rv_view. Later ids such as app_tv_title_view are not looked up at
    // all.
    missingId: {
      id = R.id.app_banner_view;
      // BGABanner comes from an imported library. The lookup only needs a view of that class under
      // app_banner_view; a different class there makes the assignment cast throw
      // ClassCastException.
      BGABanner appBannerView = rootView.findViewById(id);
      if (appBannerView == null) {
        break missingId;
      }

      id = R.id.app_cb_view;
      CheckBox appCbView = rootView.findViewById(id);
      if (appCbView == null) {
        break missingId;
      }

      id = R.id.app_gl;
      View appGl = rootView.findViewById(id);
      if (appGl == null) {
        break missingId;
      }

      id = R.id.app_iv_red_view;
      View appIvRedView = rootView.findViewById(id);
      if (appIvRedView == null) {
        break missingId;
      }

      id = R.id.app_rv_view;
      RecyclerView appRvView = rootView.findViewById(id);
      if (appRvView == null) {
        break missingId;
      }

      id = R.id.app_tv_entry_arrow_view;
      TextView appTvEntryArrowView = rootView.findViewById(id);
      if (appTvEntryArrowView == null) {
        break missingId;
      }

      id = R.id.app_tv_entry_view;
      TextView appTvEntryView = rootView.findViewById(id);
      if (appTvEntryView == null) {
        break missingId;
      }

      id = R.id.app_tv_qr_tip_view;
      TextView appTvQrTipView = rootView.findViewById(id);
      if (appTvQrTipView == null) {
        break missingId;
      }

      id = R.id.app_tv_qr_view;
      TextView appTvQrView = rootView.findViewById(id);
      if (appTvQrView == null) {
        break missingId;
      }

      id = R.id.app_tv_scan_tip_view;
      TextView appTvScanTipView = rootView.findViewById(id);
      if (appTvScanTipView == null) {
        break missingId;
      }

      id = R.id.app_tv_scan_view;
      TextView appTvScanView = rootView.findViewById(id);
      if (appTvScanView == null) {
        break missingId;
      }

      id = R.id.app_tv_tag_view;
      TextView appTvTagView = rootView.findViewById(id);
      if (appTvTagView == null) {
        break missingId;
      }

      id = R.id.app_tv_title_view;
      TextView appTvTitleView = rootView.findViewById(id);
      if (appTvTitleView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view; the root cast still requires a
      // ConstraintLayout.
      return new AppViewWalletBinding((ConstraintLayout) rootView, appBannerView, appCbView, appGl,
          appIvRedView, appRvView, appTvEntryArrowView, appTvEntryView, appTvQrTipView, appTvQrView,
          appTvScanTipView, appTvScanView, appTvTagView, appTvTitleView);
    }
    // getResourceName gives the package:type/entry name of the id from the failed lookup, so the
    // message points at the exact layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
