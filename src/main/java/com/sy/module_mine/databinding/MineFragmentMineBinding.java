/*
 * Binds the mine_fragment_mine layout, rooted in a NestedScrollView, to eleven typed view fields:
 * a top ConstraintLayout, five ImageViews, two RecyclerViews and three TextViews. inflate produces
 * the view tree and passes its root to bind; bind fetches each ID in declaration order and hands
 * the results to the private constructor, so every field is set once and stays final.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineFragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clMineTop;

  @NonNull
  public final ImageView ivMineAvatar;

  @NonNull
  public final ImageView ivMineSet;

  @NonNull
  public final ImageView ivMineShare;

  @NonNull
  public final ImageView ivMineStatus;

  @NonNull
  public final RecyclerView rvMineLicense;

  @NonNull
  public final RecyclerView rvMineOther;

  /**
   * Declared as an ImageView; bind assigns the tv_mine_code lookup to an ImageView variable, so
   * the view with that ID in the layout must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvMineCode;

  @NonNull
  public final TextView tvMineLicense;

  @NonNull
  public final TextView tvMineMobile;

  @NonNull
  public final TextView tvMineName;

  private MineFragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMineTop, @NonNull ImageView ivMineAvatar,
      @NonNull ImageView ivMineSet, @NonNull ImageView ivMineShare, @NonNull ImageView ivMineStatus,
      @NonNull RecyclerView rvMineLicense, @NonNull RecyclerView rvMineOther,
      @NonNull ImageView tvMineCode, @NonNull TextView tvMineLicense, @NonNull TextView tvMineMobile,
      @NonNull TextView tvMineName) {
    this.rootView = rootView;
    this.clMineTop = clMineTop;
    this.ivMineAvatar = ivMineAvatar;
    this.ivMineSet = ivMineSet;
    this.ivMineShare = ivMineShare;
    this.ivMineStatus = ivMineStatus;
    this.rvMineLicense = rvMineLicense;
    this.rvMineOther = rvMineOther;
    this.tvMineCode = tvMineCode;
    this.tvMineLicense = tvMineLicense;
    this.tvMineMobile = tvMineMobile;
    this.tvMineName = tvMineName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs to cast
    // to NestedScrollView; with true the parent would come back instead.
    View root = inflater.inflate(R.layout.mine_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Eleven lookups run in field order and the first null ends the block with id left on that
    // view's ID; for example, a missing tv_mine_mobile stops the search after ten lookups, and
    // tv_mine_name is never searched.
    missingId: {
      id = R.id.cl_mine_top;
      ConstraintLayout clMineTop = rootView.findViewById(id);
      if (clMineTop == null) {
        break missingId;
      }

      id = R.id.iv_mine_avatar;
      ImageView ivMineAvatar = rootView.findViewById(id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mine_set;
      ImageView ivMineSet = rootView.findViewById(id);
      if (ivMineSet == null) {
        break missingId;
      }

      id = R.id.iv_mine_share;
      ImageView ivMineShare = rootView.findViewById(id);
      if (ivMineShare == null) {
        break missingId;
      }

      id = R.id.iv_mine_status;
      ImageView ivMineStatus = rootView.findViewById(id);
      if (ivMineStatus == null) {
        break missingId;
      }

      id = R.id.rv_mine_license;
      RecyclerView rvMineLicense = rootView.findViewById(id);
      if (rvMineLicense == null) {
        break missingId;
      }

      id = R.id.rv_mine_other;
      RecyclerView rvMineOther = rootView.findViewById(id);
      if (rvMineOther == null) {
        break missingId;
      }

      id = R.id.tv_mine_code;
      ImageView tvMineCode = rootView.findViewById(id);
      if (tvMineCode == null) {
        break missingId;
      }

      id = R.id.tv_mine_license;
      TextView tvMineLicense = rootView.findViewById(id);
      if (tvMineLicense == null) {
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

      // Reached only when all eleven views were found; the cast means bind accepts only a tree
      // whose top view is a NestedScrollView.
      return new MineFragmentMineBinding((NestedScrollView) rootView, clMineTop, ivMineAvatar,
          ivMineSet, ivMineShare, ivMineStatus, rvMineLicense, rvMineOther, tvMineCode,
          tvMineLicense, tvMineMobile, tvMineName);
    }
    // The message holds the full resource name rather than the raw integer, so the failing view
    // can be located in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
