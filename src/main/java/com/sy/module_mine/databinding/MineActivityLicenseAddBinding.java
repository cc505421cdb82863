/*
 * Binds the mine_activity_license_add layout to five typed child views: an ImageView, a
 * RecyclerView, a SlidingTabLayout, a TextView and a ViewPager under a LinearLayout root. inflate
 * creates the tree and bind resolves the ids in order, building the binding only when every one is
 * found. The binding only looks the views up and links none of them to another; attaching adapters
 * or tying the tab layout to the pager happens wherever the binding is used. A missing view raises
 * a NullPointerException naming the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sy.module_mine.R;

public final class MineActivityLicenseAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLicenseAddSearch;

  @NonNull
  public final RecyclerView rvLicenseAdd;

  @NonNull
  public final SlidingTabLayout stlLicenseAdd;

  @NonNull
  public final TextView tvMineAllBind;

  @NonNull
  public final ViewPager vpLicenseAdd;

  /**
   * Stores the references already checked by bind; each argument type is distinct here, so a
   * reordering in bind would fail to compile rather than bind the wrong view.
   */
  private MineActivityLicenseAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLicenseAddSearch, @NonNull RecyclerView rvLicenseAdd,
      @NonNull SlidingTabLayout stlLicenseAdd, @NonNull TextView tvMineAllBind,
      @NonNull ViewPager vpLicenseAdd) {
    this.rootView = rootView;
    this.ivLicenseAddSearch = ivLicenseAddSearch;
    this.rvLicenseAdd = rvLicenseAdd;
    this.stlLicenseAdd = stlLicenseAdd;
    this.tvMineAllBind = tvMineAllBind;
    this.vpLicenseAdd = vpLicenseAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without container layout params and is not attached.
   */
  @NonNull
  public static MineActivityLicenseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches manually after inflation when attachToParent is true, which requires a non-null
   * parent; either way bind receives the layout root.
   */
  @NonNull
  public static MineActivityLicenseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_license_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each search so that a break leaves it holding the id that was not found.
   * The lookups stop at the first miss, so when iv_license_add_search is absent, the later ids are
   * not checked at all.
   */
  @NonNull
  public static MineActivityLicenseAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_license_add_search;
      ImageView ivLicenseAddSearch = rootView.findViewById(id);
      if (ivLicenseAddSearch == null) {
        break missingId;
      }

      id = R.id.rv_license_add;
      RecyclerView rvLicenseAdd = rootView.findViewById(id);
      if (rvLicenseAdd == null) {
        break missingId;
      }

      id = R.id.stl_license_add;
      SlidingTabLayout stlLicenseAdd = rootView.findViewById(id);
      if (stlLicenseAdd == null) {
        break missingId;
      }

      id = R.id.tv_mine_all_bind;
      TextView tvMineAllBind = rootView.findViewById(id);
      if (tvMineAllBind == null) {
        break missingId;
      }

      id = R.id.vp_license_add;
      ViewPager vpLicenseAdd = rootView.findViewById(id);
      if (vpLicenseAdd == null) {
        break missingId;
      }

      // Runs only after all five lookups return views; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new MineActivityLicenseAddBinding((LinearLayout) rootView, ivLicenseAddSearch,
          rvLicenseAdd, stlLicenseAdd, tvMineAllBind, vpLicenseAdd);
    }
    // Converts the id at which the lookups stopped into its resource name, so the exception states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
