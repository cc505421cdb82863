/*
 * Wraps the "mine" fragment layout in a typed holder for its root FrameLayout and 31 child views.
 * These include several module-specific view classes, the refresh and scroll containers, and two
 * RecyclerViews. inflate builds the view tree and hands it to bind, while a caller that already
 * has the tree can call bind directly. bind resolves every child by id in a fixed order and either
 * returns a fully populated instance or throws for the first id it cannot find. A constructed
 * binding never holds a null view reference.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sy.commonres.view.FloatImageView;
import com.mivaza.module_app.R;
import com.mivaza.module_app.mvp.ui.view.MineLicenseView;
import com.mivaza.module_app.mvp.ui.view.MineMatterView;
import com.mivaza.module_app.mvp.ui.view.MineServiceView;
import com.mivaza.module_app.mvp.ui.view.MineWalletView;
import com.mivaza.module_app.mvp.ui.view.MineWorkView;

public final class AppFragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. Fragment code would normally return this from its view-creation step,
   * while the public fields below are used to reach the children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clApp;

  @NonNull
  public final ConstraintLayout clAppFeedback;

  @NonNull
  public final ImageView ivAppBanner;

  @NonNull
  public final ImageView ivAppFeedback;

  @NonNull
  public final ImageView ivAppMessage;

  @NonNull
  public final ImageView ivAppRobot;

  @NonNull
  public final ImageView ivAppSet;

  @NonNull
  public final ImageView ivMineAuth;

  @NonNull
  public final ImageView ivMineAvatar;

  @NonNull
  public final ImageView ivMineGender;

  @NonNull
  public final ImageView ivMineShare;

  /**
   * The view with id iv_service must be a FloatImageView or a subclass of it. A plain ImageView
   * under that id makes the assignment in bind fail with ClassCastException, not with the
   * missing-id error.
   */
  @NonNull
  public final FloatImageView ivService;

  @NonNull
  public final LinearLayout llAppSwitchVersion;

  @NonNull
  public final LinearLayout llMineTop;

  /**
   * This and the other Mine*View fields are typed to module classes. bind therefore requires the
   * layout to declare exactly those classes (or subclasses) under lv_app, mv_app, sv_app,
   * wallet_view and wv_app.
   */
  @NonNull
  public final MineLicenseView lvApp;

  @NonNull
  public final MineMatterView mvApp;

  @NonNull
  public final NestedScrollView nsvMine;

  /**
   * There are two separate RecyclerViews. Each needs its own adapter and layout manager set by the
   * caller, because the binding only exposes them.
   */
  @NonNull
  public final RecyclerView rvAppBottom;

  @NonNull
  public final RecyclerView rvMineTop;

  /**
   * The refresh container is exposed so the caller can attach refresh listeners and end refreshes.
   * The binding sets no listeners itself.
   */
  @NonNull
  public final SmartRefreshLayout srlApp;

  @NonNull
  public final MineServiceView svApp;

  @NonNull
  public final TextView tvAppFeedback;

  @NonNull
  public final TextView tvAppFeedbackHint;

  @NonNull
  public final TextView tvAppMore;

  @NonNull
  public final TextView tvAppSwitchVersion;

  @NonNull
  public final TextView tvHomeUnreadNum;

  @NonNull
  public final TextView tvMineMobile;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final MineWalletView walletView;

  @NonNull
  public final MineWorkView wvApp;

  private AppFragmentMineBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clApp,
      @NonNull ConstraintLayout clAppFeedback, @NonNull ImageView ivAppBanner,
      @NonNull ImageView ivAppFeedback, @NonNull ImageView ivAppMessage,
      @NonNull ImageView ivAppRobot, @NonNull ImageView ivAppSet, @NonNull ImageView ivMineAuth,
      @NonNull ImageView ivMineAvatar, @NonNull ImageView ivMineGender,
      @NonNull ImageView ivMineShare, @NonNull FloatImageView ivService,
      @NonNull LinearLayout llAppSwitchVersion, @NonNull LinearLayout llMineTop,
      @NonNull MineLicenseView lvApp, @NonNull MineMatterView mvApp,
      @NonNull NestedScrollView nsvMine, @NonNull RecyclerView rvAppBottom,
      @NonNull RecyclerView rvMineTop, @NonNull SmartRefreshLayout srlApp,
      @NonNull MineServiceView svApp, @NonNull TextView tvAppFeedback,
      @NonNull TextView tvAppFeedbackHint, @NonNull TextView tvAppMore,
      @NonNull TextView tvAppSwitchVersion, @NonNull TextView tvHomeUnreadNum,
      @NonNull TextView tvMineMobile, @NonNull TextView tvMineName, @NonNull TextView tvMineTitle,
      @NonNull MineWalletView walletView, @NonNull MineWorkView wvApp) {
    this.rootView = rootView;
    this.clApp = clApp;
    this.clAppFeedback = clAppFeedback;
    this.ivAppBanner = ivAppBanner;
    this.ivAppFeedback = ivAppFeedback;
    this.ivAppMessage = ivAppMessage;
    this.ivAppRobot = ivAppRobot;
    this.ivAppSet = ivAppSet;
    this.ivMineAuth = ivMineAuth;
    this.ivMineAvatar = ivMineAvatar;
    this.ivMineGender = ivMineGender;
    this.ivMineShare = ivMineShare;
    this.ivService = ivService;
    this.llAppSwitchVersion = llAppSwitchVersion;
    this.llMineTop = llMineTop;
    this.lvApp = lvApp;
    this.mvApp = mvApp;
    this.nsvMine = nsvMine;
    this.rvAppBottom = rvAppBottom;
    this.rvMineTop = rvMineTop;
    this.srlApp = srlApp;
    this.svApp = svApp;
    this.tvAppFeedback = tvAppFeedback;
    this.tvAppFeedbackHint = tvAppFeedbackHint;
    this.tvAppMore = tvAppMore;
    this.tvAppSwitchVersion = tvAppSwitchVersion;
    this.tvHomeUnreadNum = tvHomeUnreadNum;
    this.tvMineMobile = tvMineMobile;
    this.tvMineName = tvMineName;
    this.tvMineTitle = tvMineTitle;
    this.walletView = walletView;
    this.wvApp = wvApp;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout. This matches the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching. The root then gets no layout parameters
   * from a parent, so the caller must add it to a container before it is shown.
   */
  @NonNull
  public static AppFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater only takes layout parameters from parent.
    // Attaching is done below by addView. attachToParent true with a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child surfaces from this call as a NullPointerException, so an outdated
    // layout fails at inflation time rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static AppFragmentMineBinding bind(@NonNull View rootView) {
    // id keeps the most recently requested resource id. The labelled block lets each failed lookup
    // break out to the single error path below while that id is still set.
    int id;
    // The lookups run in the order of the field list. For example, if cl_app and cl_app_feedback
    // exist but iv_app_banner does not, the third lookup breaks out with id set to iv_app_banner,
    // and none of the remaining 28 ids are searched.
    missingId: {
      id = R.id.cl_app;
      ConstraintLayout clApp = rootView.findViewById(id);
      if (clApp == null) {
        break missingId;
      }

      id = R.id.cl_app_feedback;
      ConstraintLayout clAppFeedback = rootView.findViewById(id);
      if (clAppFeedback == null) {
        break missingId;
      }

      id = R.id.iv_app_banner;
      ImageView ivAppBanner = rootView.findViewById(id);
      if (ivAppBanner == null) {
        break missingId;
      }

      id = R.id.iv_app_feedback;
      ImageView ivAppFeedback = rootView.findViewById(id);
      if (ivAppFeedback == null) {
        break missingId;
      }

      id = R.id.iv_app_message;
      ImageView ivAppMessage = rootView.findViewById(id);
      if (ivAppMessage == null) {
        break missingId;
      }

      id = R.id.iv_app_robot;
      ImageView ivAppRobot = rootView.findViewById(id);
      if (ivAppRobot == null) {
        break missingId;
      }

      id = R.id.iv_app_set;
      ImageView ivAppSet = rootView.findViewById(id);
      if (ivAppSet == null) {
        break missingId;
      }

      id = R.id.iv_mine_auth;
      ImageView ivMineAuth = rootView.findViewById(id);
      if (ivMineAuth == null) {
        break missingId;
      }

      id = R.id.iv_mine_avatar;
      ImageView ivMineAvatar = rootView.findViewById(id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mine_gender;
      ImageView ivMineGender = rootView.findViewById(id);
      if (ivMineGender == null) {
        break missingId;
      }

      id = R.id.iv_mine_share;
      ImageView ivMineShare = rootView.findViewById(id);
      if (ivMineShare == null) {
        break missingId;
      }

      id = R.id.iv_service;
      // findViewById infers its generic type from the assignment target. A view of the wrong class
      // under this id is rejected here with ClassCastException.
      FloatImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_app_switch_version;
      LinearLayout llAppSwitchVersion = rootView.findViewById(id);
      if (llAppSwitchVersion == null) {
        break missingId;
      }

      id = R.id.ll_mine_top;
      LinearLayout llMineTop = rootView.findViewById(id);
      if (llMineTop == null) {
        break missingId;
      }

      id = R.id.lv_app;
      MineLicenseView lvApp = rootView.findViewById(id);
      if (lvApp == null) {
        break missingId;
      }

      id = R.id.mv_app;
      MineMatterView mvApp = rootView.findViewById(id);
      if (mvApp == null) {
        break missingId;
      }

      id = R.id.nsv_mine;
      NestedScrollView nsvMine = rootView.findViewById(id);
      if (nsvMine == null) {
        break missingId;
      }

      id = R.id.rv_app_bottom;
      RecyclerView rvAppBottom = rootView.findViewById(id);
      if (rvAppBottom == null) {
        break missingId;
      }

      id = R.id.rv_mine_top;
      RecyclerView rvMineTop = rootView.findViewById(id);
      if (rvMineTop == null) {
        break missingId;
      }

      id = R.id.srl_app;
      SmartRefreshLayout srlApp = rootView.findViewById(id);
      if (srlApp == null) {
        break missingId;
      }

      id = R.id.sv_app;
      MineServiceView svApp = rootView.findViewById(id);
      if (svApp == null) {
        break missingId;
      }

      id = R.id.tv_app_feedback;
      TextView tvAppFeedback = rootView.findViewById(id);
      if (tvAppFeedback == null) {
        break missingId;
      }

      id = R.id.tv_app_feedback_hint;
      TextView tvAppFeedbackHint = rootView.findViewById(id);
      if (tvAppFeedbackHint == null) {
        break missingId;
      }

      id = R.id.tv_app_more;
      TextView tvAppMore = rootView.findViewById(id);
      if (tvAppMore == null) {
        break missingId;
      }

      id = R.id.tv_app_switch_version;
      TextView tvAppSwitchVersion = rootView.findViewById(id);
      if (tvAppSwitchVersion == null) {
        break missingId;
      }

      id = R.id.tv_home_unread_num;
      TextView tvHomeUnreadNum = rootView.findViewById(id);
      if (tvHomeUnreadNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_mobile;
      TextView tvMineMobile = rootView.findViewById(id);
      if (tvMineMobile == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_title;
      TextView tvMineTitle = rootView.findViewById(id);
      if (tvMineTitle == null) {
        break missingId;
      }

      id = R.id.wallet_view;
      MineWalletView walletView = rootView.findViewById(id);
      if (walletView == null) {
        break missingId;
      }

      id = R.id.wv_app;
      MineWorkView wvApp = rootView.findViewById(id);
      if (wvApp == null) {
        break missingId;
      }

      // The root view must itself be a FrameLayout, or this cast throws ClassCastException.
      // Arguments follow the constructor's parameter order, so adding a view means changing the
      // field, the constructor and this call together.
      return new AppFragmentMineBinding((FrameLayout) rootView, clApp, clAppFeedback, ivAppBanner,
          ivAppFeedback, ivAppMessage, ivAppRobot, ivAppSet, ivMineAuth, ivMineAvatar, ivMineGender,
          ivMineShare, ivService, llAppSwitchVersion, llMineTop, lvApp, mvApp, nsvMine, rvAppBottom,
          rvMineTop, srlApp, svApp, tvAppFeedback, tvAppFeedbackHint, tvAppMore, tvAppSwitchVersion,
          tvHomeUnreadNum, tvMineMobile, tvMineName, tvMineTitle, walletView, wvApp);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the failing view. It is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
