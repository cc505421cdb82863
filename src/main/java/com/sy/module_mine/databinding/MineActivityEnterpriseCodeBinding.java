/*
 * Binds the mine_activity_enterprise_code layout to typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up thirteen child views by id and hands them, with
 * the root, to the private constructor. Every reference is final and set once, so a binding stays
 * tied to the tree it was made from. If any required id is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.ArcHeaderView;
import com.sy.module_mine.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all the id checks.
 */
public final class MineActivityEnterpriseCodeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type narrows ViewBinding's View to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcHeaderView acrMine;

  @NonNull
  public final ConstraintLayout clMineContent;

  @NonNull
  public final ImageView ivMineCode;

  @NonNull
  public final ImageView ivMineDivider;

  @NonNull
  public final LinearLayout llMineSwitch;

  @NonNull
  public final RecyclerView rvMineContent;

  @NonNull
  public final RecyclerView rvMineRecommend;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final Toolbar toolbarMine;

  @NonNull
  public final TextView tvMineRecommend;

  @NonNull
  public final TextView tvMineRight;

  @NonNull
  public final TextView tvMineWelcome;

  @NonNull
  public final View viewMine;

  /**
   * Only stores the references; bind has already rejected nulls, which is what keeps the NonNull
   * annotations true.
   */
  private MineActivityEnterpriseCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcHeaderView acrMine, @NonNull ConstraintLayout clMineContent,
      @NonNull ImageView ivMineCode, @NonNull ImageView ivMineDivider,
      @NonNull LinearLayout llMineSwitch, @NonNull RecyclerView rvMineContent,
      @NonNull RecyclerView rvMineRecommend, @NonNull RelativeLayout toolbarBack,
      @NonNull Toolbar toolbarMine, @NonNull TextView tvMineRecommend,
      @NonNull TextView tvMineRight, @NonNull TextView tvMineWelcome, @NonNull View viewMine) {
    this.rootView = rootView;
    this.acrMine = acrMine;
    this.clMineContent = clMineContent;
    this.ivMineCode = ivMineCode;
    this.ivMineDivider = ivMineDivider;
    this.llMineSwitch = llMineSwitch;
    this.rvMineContent = rvMineContent;
    this.rvMineRecommend = rvMineRecommend;
    this.toolbarBack = toolbarBack;
    this.toolbarMine = toolbarMine;
    this.tvMineRecommend = tvMineRecommend;
    this.tvMineRight = tvMineRight;
    this.tvMineWelcome = tvMineWelcome;
    this.viewMine = viewMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when a parent's params matter.
   */
  @NonNull
  public static MineActivityEnterpriseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then attaches by hand, so the parent still
   * supplies layout params while the returned root is the layout itself rather than the parent.
   * Passing true for attachToParent requires a non-null parent.
   */
  @NonNull
  public static MineActivityEnterpriseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_enterprise_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id into id before searching, so a break out of the labeled block leaves
   * id holding the view that was not found. Lookups stop at the first miss: if iv_mine_code and
   * view_mine were both absent, only iv_mine_code would be reported.
   */
  @NonNull
  public static MineActivityEnterpriseCodeBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_mine_code;
      ImageView ivMineCode = rootView.findViewById(id);
      if (ivMineCode == null) {
        break missingId;
      }

      id = R.id.iv_mine_divider;
      ImageView ivMineDivider = rootView.findViewById(id);
      if (ivMineDivider == null) {
        break missingId;
      }

      id = R.id.ll_mine_switch;
      LinearLayout llMineSwitch = rootView.findViewById(id);
      if (llMineSwitch == null) {
        break missingId;
      }

      id = R.id.rv_mine_content;
      RecyclerView rvMineContent = rootView.findViewById(id);
      if (rvMineContent == null) {
        break missingId;
      }

      id = R.id.rv_mine_recommend;
      RecyclerView rvMineRecommend = rootView.findViewById(id);
      if (rvMineRecommend == null) {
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

      id = R.id.tv_mine_recommend;
      TextView tvMineRecommend = rootView.findViewById(id);
      if (tvMineRecommend == null) {
        break missingId;
      }

      id = R.id.tv_mine_right;
      TextView tvMineRight = rootView.findViewById(id);
      if (tvMineRight == null) {
        break missingId;
      }

      id = R.id.tv_mine_welcome;
      TextView tvMineWelcome = rootView.findViewById(id);
      if (tvMineWelcome == null) {
        break missingId;
      }

      id = R.id.view_mine;
      View viewMine = rootView.findViewById(id);
      if (viewMine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every id check has passed.
      return new MineActivityEnterpriseCodeBinding((ConstraintLayout) rootView, acrMine, clMineContent,
          ivMineCode, ivMineDivider, llMineSwitch, rvMineContent, rvMineRecommend, toolbarBack,
          toolbarMine, tvMineRecommend, tvMineRight, tvMineWelcome, viewMine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
