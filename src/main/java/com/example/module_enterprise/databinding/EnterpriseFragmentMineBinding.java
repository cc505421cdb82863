/*
 * Binds the enterprise_fragment_mine layout to typed fields. inflate builds the view tree from the
 * layout, optionally adds it to a parent, and hands it to bind, which looks up 37 child views by
 * ID in a fixed order. If every lookup succeeds, bind passes the views to the private constructor,
 * which stores them in final fields. If any view is missing, bind throws with that view's resource
 * name. An instance holds no other state, and getRoot returns the top-level LinearLayout for the
 * caller to place on screen.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * The constructor is private, so instances exist only through bind, called directly or via
 * inflate. bind checks each view for null first, so every public field is non-null and fixed for
 * the life of the object.
 */
public final class EnterpriseFragmentMineBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and is exposed only through getRoot. The
   * layout's top element must therefore be a LinearLayout, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner widget from the com.youth.banner library. This class only holds the reference, so data,
   * adapter and lifecycle setup are left to whoever uses the binding.
   */
  @NonNull
  public final Banner bannerMine;

  @NonNull
  public final ConstraintLayout clEnterprise;

  @NonNull
  public final ConstraintLayout clEnterpriseReserve;

  @NonNull
  public final ConstraintLayout clEnterpriseWork;

  /**
   * Indicator from the same library, held as a separate field. Nothing here attaches it to
   * bannerMine, so any link between the two has to be made by the caller.
   */
  @NonNull
  public final RectangleIndicator indicatorEnterprise;

  @NonNull
  public final ImageView ivEnterpriseAuth;

  @NonNull
  public final ImageView ivEnterpriseAvatar;

  @NonNull
  public final ImageView ivEnterpriseBanner;

  @NonNull
  public final ImageView ivEnterpriseMessage;

  @NonNull
  public final ImageView ivEnterpriseReserve;

  @NonNull
  public final ImageView ivEnterpriseRobot;

  @NonNull
  public final ImageView ivEnterpriseSet;

  @NonNull
  public final ImageView ivEnterpriseShare;

  @NonNull
  public final ImageView ivEnterpriseSwitchVersion;

  @NonNull
  public final ImageView ivEnterpriseWork;

  @NonNull
  public final LinearLayout llEnterpriseCommon;

  @NonNull
  public final LinearLayout llEnterpriseSystem;

  @NonNull
  public final LinearLayout llEnterpriseWeb;

  /**
   * Held like the other views. findViewById searches every descendant of rootView, so a view is
   * found wherever it sits in the tree, and nesting depth does not matter for any field.
   */
  @NonNull
  public final NestedScrollView nsvMine;

  /**
   * Both RecyclerViews are bound without an adapter or layout manager. Nothing in this class sets
   * them, so they show nothing until the caller configures them.
   */
  @NonNull
  public final RecyclerView rvEnterpriseReserve;

  @NonNull
  public final RecyclerView rvEnterpriseWork;

  @NonNull
  public final TextView tvEnterpriseAbout;

  @NonNull
  public final TextView tvEnterpriseFeedback;

  @NonNull
  public final TextView tvEnterpriseLicenseMore;

  @NonNull
  public final TextView tvEnterpriseLicenseTitle;

  @NonNull
  public final TextView tvEnterpriseMobile;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvEnterpriseProve;

  @NonNull
  public final TextView tvEnterpriseRelevance;

  @NonNull
  public final TextView tvEnterpriseReserve;

  @NonNull
  public final TextView tvEnterpriseReserveMore;

  @NonNull
  public final TextView tvEnterpriseSeal;

  @NonNull
  public final TextView tvEnterpriseWeb;

  @NonNull
  public final TextView tvEnterpriseWork;

  @NonNull
  public final TextView tvEnterpriseWorkMore;

  /**
   * Looked up as R.id.tv_home_unread_num like every other field, so the layout must declare that
   * exact ID even though its prefix differs from the enterprise views.
   */
  @NonNull
  public final TextView tvHomeUnreadNum;

  @NonNull
  public final TextView tvMineTitle;

  /**
   * Only bind calls this, after checking each argument for null. The parameter order must match
   * the argument order in bind's return statement, because many parameters share a type and a swap
   * would still compile.
   */
  private EnterpriseFragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerMine,
      @NonNull ConstraintLayout clEnterprise, @NonNull ConstraintLayout clEnterpriseReserve,
      @NonNull ConstraintLayout clEnterpriseWork, @NonNull RectangleIndicator indicatorEnterprise,
      @NonNull ImageView ivEnterpriseAuth, @NonNull ImageView ivEnterpriseAvatar,
      @NonNull ImageView ivEnterpriseBanner, @NonNull ImageView ivEnterpriseMessage,
      @NonNull ImageView ivEnterpriseReserve, @NonNull ImageView ivEnterpriseRobot,
      @NonNull ImageView ivEnterpriseSet, @NonNull ImageView ivEnterpriseShare,
      @NonNull ImageView ivEnterpriseSwitchVersion, @NonNull ImageView ivEnterpriseWork,
      @NonNull LinearLayout llEnterpriseCommon, @NonNull LinearLayout llEnterpriseSystem,
      @NonNull LinearLayout llEnterpriseWeb, @NonNull NestedScrollView nsvMine,
      @NonNull RecyclerView rvEnterpriseReserve, @NonNull RecyclerView rvEnterpriseWork,
      @NonNull TextView tvEnterpriseAbout, @NonNull TextView tvEnterpriseFeedback,
      @NonNull TextView tvEnterpriseLicenseMore, @NonNull TextView tvEnterpriseLicenseTitle,
      @NonNull TextView tvEnterpriseMobile, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvEnterpriseProve, @NonNull TextView tvEnterpriseRelevance,
      @NonNull TextView tvEnterpriseReserve, @NonNull TextView tvEnterpriseReserveMore,
      @NonNull TextView tvEnterpriseSeal, @NonNull TextView tvEnterpriseWeb,
      @NonNull TextView tvEnterpriseWork, @NonNull TextView tvEnterpriseWorkMore,
      @NonNull TextView tvHomeUnreadNum, @NonNull TextView tvMineTitle) {
    // Plain assignments with no copying or validation, so each public field refers to the same
    // view object that bind found.
    this.rootView = rootView;
    this.bannerMine = bannerMine;
    this.clEnterprise = clEnterprise;
    this.clEnterpriseReserve = clEnterpriseReserve;
    this.clEnterpriseWork = clEnterpriseWork;
    this.indicatorEnterprise = indicatorEnterprise;
    this.ivEnterpriseAuth = ivEnterpriseAuth;
    this.ivEnterpriseAvatar = ivEnterpriseAvatar;
    this.ivEnterpriseBanner = ivEnterpriseBanner;
    this.ivEnterpriseMessage = ivEnterpriseMessage;
    this.ivEnterpriseReserve = ivEnterpriseReserve;
    this.ivEnterpriseRobot = ivEnterpriseRobot;
    this.ivEnterpriseSet = ivEnterpriseSet;
    this.ivEnterpriseShare = ivEnterpriseShare;
    this.ivEnterpriseSwitchVersion = ivEnterpriseSwitchVersion;
    this.ivEnterpriseWork = ivEnterpriseWork;
    this.llEnterpriseCommon = llEnterpriseCommon;
    this.llEnterpriseSystem = llEnterpriseSystem;
    this.llEnterpriseWeb = llEnterpriseWeb;
    this.nsvMine = nsvMine;
    this.rvEnterpriseReserve = rvEnterpriseReserve;
    this.rvEnterpriseWork = rvEnterpriseWork;
    this.tvEnterpriseAbout = tvEnterpriseAbout;
    this.tvEnterpriseFeedback = tvEnterpriseFeedback;
    this.tvEnterpriseLicenseMore = tvEnterpriseLicenseMore;
    this.tvEnterpriseLicenseTitle = tvEnterpriseLicenseTitle;
    this.tvEnterpriseMobile = tvEnterpriseMobile;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterpriseProve = tvEnterpriseProve;
    this.tvEnterpriseRelevance = tvEnterpriseRelevance;
    this.tvEnterpriseReserve = tvEnterpriseReserve;
    this.tvEnterpriseReserveMore = tvEnterpriseReserveMore;
    this.tvEnterpriseSeal = tvEnterpriseSeal;
    this.tvEnterpriseWeb = tvEnterpriseWeb;
    this.tvEnterpriseWork = tvEnterpriseWork;
    this.tvEnterpriseWorkMore = tvEnterpriseWorkMore;
    this.tvHomeUnreadNum = tvHomeUnreadNum;
    this.tvMineTitle = tvMineTitle;
  }

  /**
   * Returns the same LinearLayout on every call: the one passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no container, the inflater cannot build
   * layout params for the root, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static EnterpriseFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Attaching is done separately below so that bind receives the inflated root itself; when
    // inflate attaches, it returns the parent instead.
    View root = inflater.inflate(R.layout.enterprise_fragment_mine, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root either way, so an attached and an unattached binding are
    // checked identically.
    return bind(root);
  }

  @NonNull
  public static EnterpriseFragmentMineBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out past the return statement and falls through to the
    // throw below, while success returns from inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first in this sequence is reported.
      id = R.id.banner_mine;
      // If an ID occurs more than once in the tree, findViewById returns a single match and the
      // other copies are not bound.
      Banner bannerMine = rootView.findViewById(id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.cl_enterprise;
      ConstraintLayout clEnterprise = rootView.findViewById(id);
      if (clEnterprise == null) {
        break missingId;
      }

      id = R.id.cl_enterprise_reserve;
      ConstraintLayout clEnterpriseReserve = rootView.findViewById(id);
      if (clEnterpriseReserve == null) {
        break missingId;
      }

      id = R.id.cl_enterprise_work;
      ConstraintLayout clEnterpriseWork = rootView.findViewById(id);
      if (clEnterpriseWork == null) {
        break missingId;
      }

      id = R.id.indicator_enterprise;
      RectangleIndicator indicatorEnterprise = rootView.findViewById(id);
      if (indicatorEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_auth;
      ImageView ivEnterpriseAuth = rootView.findViewById(id);
      if (ivEnterpriseAuth == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_avatar;
      ImageView ivEnterpriseAvatar = rootView.findViewById(id);
      if (ivEnterpriseAvatar == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_banner;
      ImageView ivEnterpriseBanner = rootView.findViewById(id);
      if (ivEnterpriseBanner == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_message;
      ImageView ivEnterpriseMessage = rootView.findViewById(id);
      if (ivEnterpriseMessage == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_reserve;
      ImageView ivEnterpriseReserve = rootView.findViewById(id);
      if (ivEnterpriseReserve == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_robot;
      ImageView ivEnterpriseRobot = rootView.findViewById(id);
      if (ivEnterpriseRobot == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_set;
      ImageView ivEnterpriseSet = rootView.findViewById(id);
      if (ivEnterpriseSet == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_share;
      ImageView ivEnterpriseShare = rootView.findViewById(id);
      if (ivEnterpriseShare == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_switch_version;
      ImageView ivEnterpriseSwitchVersion = rootView.findViewById(id);
      if (ivEnterpriseSwitchVersion == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_work;
      ImageView ivEnterpriseWork = rootView.findViewById(id);
      if (ivEnterpriseWork == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_common;
      LinearLayout llEnterpriseCommon = rootView.findViewById(id);
      if (llEnterpriseCommon == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_system;
      LinearLayout llEnterpriseSystem = rootView.findViewById(id);
      if (llEnterpriseSystem == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_web;
      LinearLayout llEnterpriseWeb = rootView.findViewById(id);
      if (llEnterpriseWeb == null) {
        break missingId;
      }

      id = R.id.nsv_mine;
      NestedScrollView nsvMine = rootView.findViewById(id);
      if (nsvMine == null) {
        break missingId;
      }

      id = R.id.rv_enterprise_reserve;
      RecyclerView rvEnterpriseReserve = rootView.findViewById(id);
      if (rvEnterpriseReserve == null) {
        break missingId;
      }

      id = R.id.rv_enterprise_work;
      RecyclerView rvEnterpriseWork = rootView.findViewById(id);
      if (rvEnterpriseWork == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_about;
      TextView tvEnterpriseAbout = rootView.findViewById(id);
      if (tvEnterpriseAbout == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_feedback;
      TextView tvEnterpriseFeedback = rootView.findViewById(id);
      if (tvEnterpriseFeedback == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_license_more;
      TextView tvEnterpriseLicenseMore = rootView.findViewById(id);
      if (tvEnterpriseLicenseMore == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_license_title;
      TextView tvEnterpriseLicenseTitle = rootView.findViewById(id);
      if (tvEnterpriseLicenseTitle == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_mobile;
      TextView tvEnterpriseMobile = rootView.findViewById(id);
      if (tvEnterpriseMobile == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_prove;
      TextView tvEnterpriseProve = rootView.findViewById(id);
      if (tvEnterpriseProve == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_relevance;
      TextView tvEnterpriseRelevance = rootView.findViewById(id);
      if (tvEnterpriseRelevance == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_reserve;
      TextView tvEnterpriseReserve = rootView.findViewById(id);
      if (tvEnterpriseReserve == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_reserve_more;
      TextView tvEnterpriseReserveMore = rootView.findViewById(id);
      if (tvEnterpriseReserveMore == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_seal;
      TextView tvEnterpriseSeal = rootView.findViewById(id);
      if (tvEnterpriseSeal == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_web;
      TextView tvEnterpriseWeb = rootView.findViewById(id);
      if (tvEnterpriseWeb == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_work;
      TextView tvEnterpriseWork = rootView.findViewById(id);
      if (tvEnterpriseWork == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_work_more;
      TextView tvEnterpriseWorkMore = rootView.findViewById(id);
      if (tvEnterpriseWorkMore == null) {
        break missingId;
      }

      id = R.id.tv_home_unread_num;
      TextView tvHomeUnreadNum = rootView.findViewById(id);
      if (tvHomeUnreadNum == null) {
        break missingId;
      }

      // Last of 37 lookups; reaching the return means every one of them found a view.
      id = R.id.tv_mine_title;
      TextView tvMineTitle = rootView.findViewById(id);
      if (tvMineTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type throws
      // ClassCastException here even though every child was found.
      return new EnterpriseFragmentMineBinding((LinearLayout) rootView, bannerMine, clEnterprise,
          clEnterpriseReserve, clEnterpriseWork, indicatorEnterprise, ivEnterpriseAuth,
          ivEnterpriseAvatar, ivEnterpriseBanner, ivEnterpriseMessage, ivEnterpriseReserve,
          ivEnterpriseRobot, ivEnterpriseSet, ivEnterpriseShare, ivEnterpriseSwitchVersion,
          ivEnterpriseWork, llEnterpriseCommon, llEnterpriseSystem, llEnterpriseWeb, nsvMine,
          rvEnterpriseReserve, rvEnterpriseWork, tvEnterpriseAbout, tvEnterpriseFeedback,
          tvEnterpriseLicenseMore, tvEnterpriseLicenseTitle, tvEnterpriseMobile, tvEnterpriseName,
          tvEnterpriseProve, tvEnterpriseRelevance, tvEnterpriseReserve, tvEnterpriseReserveMore,
          tvEnterpriseSeal, tvEnterpriseWeb, tvEnterpriseWork, tvEnterpriseWorkMore, tvHomeUnreadNum,
          tvMineTitle);
    }
    // getResourceName gives a package:type/entry string. For example, if the first 36 lookups
    // succeed and tv_mine_title is missing, id equals R.id.tv_mine_title and the message ends in
    // ':id/tv_mine_title'. This local variable shares the label's name, which Java allows because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException instead of returning null, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
