/*
 * Binds the mine_activity_enterprise_synopsis layout to fifteen typed child views plus its
 * ConstraintLayout root. Either inflate overload creates the tree and delegates to bind. bind
 * checks every child in a fixed sequence and builds the binding only when all of them are present;
 * otherwise it throws a NullPointerException that names the missing id. Callers then reach views
 * through the public final fields, and reach the root through getRoot.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.ArcHeaderView;
import com.sy.module_mine.R;

/**
 * Immutable holder for one inflated synopsis screen; the fields refer to views inside the tree
 * returned by getRoot.
 */
public final class MineActivityEnterpriseSynopsisBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcHeaderView acrMine;

  @NonNull
  public final ConstraintLayout clMineContent;

  @NonNull
  public final ImageView ivMineSubtitle;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final Toolbar toolbarMine;

  @NonNull
  public final TextView tvMineDetail;

  @NonNull
  public final TextView tvMineFirstDetail;

  @NonNull
  public final TextView tvMineFirstSubtitle;

  @NonNull
  public final TextView tvMineSecondDetail;

  @NonNull
  public final TextView tvMineSecondSubtitle;

  @NonNull
  public final TextView tvMineSubmit;

  @NonNull
  public final TextView tvMineSubtitle;

  @NonNull
  public final TextView tvMineWelcome;

  @NonNull
  public final View viewMineFirst;

  @NonNull
  public final View viewMineSecond;

  /**
   * The parameter order must match the argument order in bind. Several parameters share the type
   * TextView or View, so a swap would still compile and would silently bind the wrong views.
   */
  private MineActivityEnterpriseSynopsisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcHeaderView acrMine, @NonNull ConstraintLayout clMineContent,
      @NonNull ImageView ivMineSubtitle, @NonNull RelativeLayout toolbarBack,
      @NonNull Toolbar toolbarMine, @NonNull TextView tvMineDetail,
      @NonNull TextView tvMineFirstDetail, @NonNull TextView tvMineFirstSubtitle,
      @NonNull TextView tvMineSecondDetail, @NonNull TextView tvMineSecondSubtitle,
      @NonNull TextView tvMineSubmit, @NonNull TextView tvMineSubtitle,
      @NonNull TextView tvMineWelcome, @NonNull View viewMineFirst,
      @NonNull View viewMineSecond) {
    this.rootView = rootView;
    this.acrMine = acrMine;
    this.clMineContent = clMineContent;
    this.ivMineSubtitle = ivMineSubtitle;
    this.toolbarBack = toolbarBack;
    this.toolbarMine = toolbarMine;
    this.tvMineDetail = tvMineDetail;
    this.tvMineFirstDetail = tvMineFirstDetail;
    this.tvMineFirstSubtitle = tvMineFirstSubtitle;
    this.tvMineSecondDetail = tvMineSecondDetail;
    this.tvMineSecondSubtitle = tvMineSecondSubtitle;
    this.tvMineSubmit = tvMineSubmit;
    this.tvMineSubtitle = tvMineSubtitle;
    this.tvMineWelcome = tvMineWelcome;
    this.viewMineFirst = viewMineFirst;
    this.viewMineSecond = viewMineSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, which gives the root no container layout params.
   */
  @NonNull
  public static MineActivityEnterpriseSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; addView runs afterwards only when attachToParent is true, and
   * that path needs a non-null parent. bind receives the layout root in both cases.
   */
  @NonNull
  public static MineActivityEnterpriseSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_enterprise_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the alphabetical order of the id names, and id is updated before each search so
   * that it always holds the id currently being checked. A null result breaks out of the labeled
   * block at once. For example, if tv_mine_detail and tv_mine_submit were both missing,
   * tv_mine_detail would be named because it is checked earlier.
   */
  @NonNull
  public static MineActivityEnterpriseSynopsisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acr_mine;
      ArcHeaderView acrMine = rootView.findViewById(id);
      if (acrMine == null) {
        break missingId;
      }

      id = R.id.cl_mine_content;
      ConstraintLayout clMineContent = rootView.findViewById(id);
      if (clMineContent == null) {
        break missingId;
      }

      id = R.id.iv_mine_subtitle;
      ImageView ivMineSubtitle = rootView.findViewById(id);
      if (ivMineSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_mine;
      Toolbar toolbarMine = rootView.findViewById(id);
      if (toolbarMine == null) {
        break missingId;
      }

      id = R.id.tv_mine_detail;
      TextView tvMineDetail = rootView.findViewById(id);
      if (tvMineDetail == null) {
        break missingId;
      }

      id = R.id.tv_mine_first_detail;
      TextView tvMineFirstDetail = rootView.findViewById(id);
      if (tvMineFirstDetail == null) {
        break missingId;
      }

      id = R.id.tv_mine_first_subtitle;
      TextView tvMineFirstSubtitle = rootView.findViewById(id);
      if (tvMineFirstSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_second_detail;
      TextView tvMineSecondDetail = rootView.findViewById(id);
      if (tvMineSecondDetail == null) {
        break missingId;
      }

      id = R.id.tv_mine_second_subtitle;
      TextView tvMineSecondSubtitle = rootView.findViewById(id);
      if (tvMineSecondSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_submit;
      TextView tvMineSubmit = rootView.findViewById(id);
      if (tvMineSubmit == null) {
        break missingId;
      }

      id = R.id.tv_mine_subtitle;
      TextView tvMineSubtitle = rootView.findViewById(id);
      if (tvMineSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_welcome;
      TextView tvMineWelcome = rootView.findViewById(id);
      if (tvMineWelcome == null) {
        break missingId;
      }

      id = R.id.view_mine_first;
      View viewMineFirst = rootView.findViewById(id);
      if (viewMineFirst == null) {
        break missingId;
      }

      id = R.id.view_mine_second;
      View viewMineSecond = rootView.findViewById(id);
      if (viewMineSecond == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new MineActivityEnterpriseSynopsisBinding((ConstraintLayout) rootView, acrMine,
          clMineContent, ivMineSubtitle, toolbarBack, toolbarMine, tvMineDetail, tvMineFirstDetail,
          tvMineFirstSubtitle, tvMineSecondDetail, tvMineSecondSubtitle, tvMineSubmit,
          tvMineSubtitle, tvMineWelcome, viewMineFirst, viewMineSecond);
    }
    // The local name shadows the block label but is a different thing: it holds the readable
    // resource name of the id at which the lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
