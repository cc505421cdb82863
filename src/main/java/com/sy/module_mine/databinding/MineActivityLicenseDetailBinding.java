/*
 * Wraps the mine_activity_license_detail layout: a LinearLayout root containing two
 * ConstraintLayouts, two ImageViews, a LinearLayout, a RecyclerView, nine TextViews and one plain
 * View, each exposed as a public final field. Instances come only from bind, whether called
 * directly on an existing view or through either inflate overload. bind looks up sixteen ids one
 * after another and either returns a fully populated holder or throws a NullPointerException that
 * carries the resource name of the first id it could not find. The object keeps no other state.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineActivityLicenseDetailBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; it is the same object passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMineLicenseDetail;

  @NonNull
  public final ConstraintLayout clMineTips;

  @NonNull
  public final ImageView ivLicenseDetailRight;

  @NonNull
  public final ImageView ivMineLicenseDetail;

  @NonNull
  public final LinearLayout llLicenseDetailMarry;

  @NonNull
  public final RecyclerView rvMineLicenseDetail;

  @NonNull
  public final TextView tvLicenseDetailMarryLeft;

  @NonNull
  public final TextView tvLicenseDetailMarryRight;

  @NonNull
  public final TextView tvMineLicenseDetailExamine;

  @NonNull
  public final TextView tvMineLicenseDetailHolderName;

  @NonNull
  public final TextView tvMineLicenseDetailHolderWoman;

  @NonNull
  public final TextView tvMineLicenseDetailIssueName;

  @NonNull
  public final TextView tvMineLicenseDetailShow;

  @NonNull
  public final TextView tvMineStatus;

  @NonNull
  public final TextView tvMineTips;

  /**
   * Declared only as View, so any view type under that id satisfies the lookup, and callers need a
   * cast to use widget-specific methods.
   */
  @NonNull
  public final View viewMineTipsBg;

  /**
   * Field and parameter order match the lookup order in bind; only bind calls this, and only after
   * all sixteen views were found.
   */
  private MineActivityLicenseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMineLicenseDetail, @NonNull ConstraintLayout clMineTips,
      @NonNull ImageView ivLicenseDetailRight, @NonNull ImageView ivMineLicenseDetail,
      @NonNull LinearLayout llLicenseDetailMarry, @NonNull RecyclerView rvMineLicenseDetail,
      @NonNull TextView tvLicenseDetailMarryLeft, @NonNull TextView tvLicenseDetailMarryRight,
      @NonNull TextView tvMineLicenseDetailExamine,
      @NonNull TextView tvMineLicenseDetailHolderName,
      @NonNull TextView tvMineLicenseDetailHolderWoman,
      @NonNull TextView tvMineLicenseDetailIssueName, @NonNull TextView tvMineLicenseDetailShow,
      @NonNull TextView tvMineStatus, @NonNull TextView tvMineTips, @NonNull View viewMineTipsBg) {
    this.rootView = rootView;
    this.clMineLicenseDetail = clMineLicenseDetail;
    this.clMineTips = clMineTips;
    this.ivLicenseDetailRight = ivLicenseDetailRight;
    this.ivMineLicenseDetail = ivMineLicenseDetail;
    this.llLicenseDetailMarry = llLicenseDetailMarry;
    this.rvMineLicenseDetail = rvMineLicenseDetail;
    this.tvLicenseDetailMarryLeft = tvLicenseDetailMarryLeft;
    this.tvLicenseDetailMarryRight = tvLicenseDetailMarryRight;
    this.tvMineLicenseDetailExamine = tvMineLicenseDetailExamine;
    this.tvMineLicenseDetailHolderName = tvMineLicenseDetailHolderName;
    this.tvMineLicenseDetailHolderWoman = tvMineLicenseDetailHolderWoman;
    this.tvMineLicenseDetailIssueName = tvMineLicenseDetailIssueName;
    this.tvMineLicenseDetailShow = tvMineLicenseDetailShow;
    this.tvMineStatus = tvMineStatus;
    this.tvMineTips = tvMineTips;
    this.viewMineTipsBg = viewMineTipsBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLicenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until the caller adds the view to a container that
    // supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLicenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens in the next step, so the value
    // returned by inflate is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mine_activity_license_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since the call is made whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLicenseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // The labeled block lets every failed lookup share one error path below. Because id is set
    // before each search, its value at a break identifies the view that was missing. Lookups run
    // top to bottom, so if both cl_mine_tips and view_mine_tips_bg are absent, the exception names
    // cl_mine_tips and view_mine_tips_bg is never searched.
    missingId: {
      id = R.id.cl_mine_license_detail;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate id deeper in the tree can be returned instead of the intended view.
      ConstraintLayout clMineLicenseDetail = rootView.findViewById(id);
      if (clMineLicenseDetail == null) {
        break missingId;
      }

      id = R.id.cl_mine_tips;
      ConstraintLayout clMineTips = rootView.findViewById(id);
      if (clMineTips == null) {
        break missingId;
      }

      id = R.id.iv_license_detail_right;
      ImageView ivLicenseDetailRight = rootView.findViewById(id);
      if (ivLicenseDetailRight == null) {
        break missingId;
      }

      id = R.id.iv_mine_license_detail;
      ImageView ivMineLicenseDetail = rootView.findViewById(id);
      if (ivMineLicenseDetail == null) {
        break missingId;
      }

      id = R.id.ll_license_detail_marry;
      LinearLayout llLicenseDetailMarry = rootView.findViewById(id);
      if (llLicenseDetailMarry == null) {
        break missingId;
      }

      id = R.id.rv_mine_license_detail;
      RecyclerView rvMineLicenseDetail = rootView.findViewById(id);
      if (rvMineLicenseDetail == null) {
        break missingId;
      }

      id = R.id.tv_license_detail_marry_left;
      TextView tvLicenseDetailMarryLeft = rootView.findViewById(id);
      if (tvLicenseDetailMarryLeft == null) {
        break missingId;
      }

      id = R.id.tv_license_detail_marry_right;
      TextView tvLicenseDetailMarryRight = rootView.findViewById(id);
      if (tvLicenseDetailMarryRight == null) {
        break missingId;
      }

      id = R.id.tv_mine_license_detail_examine;
      TextView tvMineLicenseDetailExamine = rootView.findViewById(id);
      if (tvMineLicenseDetailExamine == null) {
        break missingId;
      }

      id = R.id.tv_mine_license_detail_holder_name;
      TextView tvMineLicenseDetailHolderName = rootView.findViewById(id);
      if (tvMineLicenseDetailHolderName == null) {
        break missingId;
      }

      id = R.id.tv_mine_license_detail_holder_woman;
      TextView tvMineLicenseDetailHolderWoman = rootView.findViewById(id);
      if (tvMineLicenseDetailHolderWoman == null) {
        break missingId;
      }

      id = R.id.tv_mine_license_detail_issue_name;
      TextView tvMineLicenseDetailIssueName = rootView.findViewById(id);
      if (tvMineLicenseDetailIssueName == null) {
        break missingId;
      }

      id = R.id.tv_mine_license_detail_show;
      TextView tvMineLicenseDetailShow = rootView.findViewById(id);
      if (tvMineLicenseDetailShow == null) {
        break missingId;
      }

      id = R.id.tv_mine_status;
      TextView tvMineStatus = rootView.findViewById(id);
      if (tvMineStatus == null) {
        break missingId;
      }

      id = R.id.tv_mine_tips;
      TextView tvMineTips = rootView.findViewById(id);
      if (tvMineTips == null) {
        break missingId;
      }

      id = R.id.view_mine_tips_bg;
      // Being typed as View, this lookup accepts whatever view carries the id.
      View viewMineTipsBg = rootView.findViewById(id);
      if (viewMineTipsBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // every child id was found.
      return new MineActivityLicenseDetailBinding((LinearLayout) rootView, clMineLicenseDetail,
          clMineTips, ivLicenseDetailRight, ivMineLicenseDetail, llLicenseDetailMarry,
          rvMineLicenseDetail, tvLicenseDetailMarryLeft, tvLicenseDetailMarryRight,
          tvMineLicenseDetailExamine, tvMineLicenseDetailHolderName, tvMineLicenseDetailHolderWoman,
          tvMineLicenseDetailIssueName, tvMineLicenseDetailShow, tvMineStatus, tvMineTips,
          viewMineTipsBg);
    }
    // Runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
