/*
 * Binds the views of the mine_activity_all_bind_license layout. inflate creates the tree, and bind
 * looks up a LinearLayout, a RecyclerView and three text views by id, throwing a
 * NullPointerException that names the first id it fails to find. The holder it returns gives final
 * references to these views and to the LinearLayout root.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineActivityAllBindLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clMine;

  /**
   * Declared as a TextView, so the view carrying this id must be a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivLicenseAddSearch;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView tvMineBind;

  @NonNull
  public final TextView tvMineHint;

  private MineActivityAllBindLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clMine, @NonNull TextView ivLicenseAddSearch,
      @NonNull RecyclerView rvMine, @NonNull TextView tvMineBind, @NonNull TextView tvMineHint) {
    this.rootView = rootView;
    this.clMine = clMine;
    this.ivLicenseAddSearch = ivLicenseAddSearch;
    this.rvMine = rvMine;
    this.tvMineBind = tvMineBind;
    this.tvMineHint = tvMineHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAllBindLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAllBindLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual addView below does the attaching and
    // throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.mine_activity_all_bind_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAllBindLicenseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest is reported. For example, if both cl_mine and rv_mine are absent, the
      // message names cl_mine.
      id = R.id.cl_mine;
      LinearLayout clMine = rootView.findViewById(id);
      if (clMine == null) {
        break missingId;
      }

      id = R.id.iv_license_add_search;
      TextView ivLicenseAddSearch = rootView.findViewById(id);
      if (ivLicenseAddSearch == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.tv_mine_bind;
      TextView tvMineBind = rootView.findViewById(id);
      if (tvMineBind == null) {
        break missingId;
      }

      id = R.id.tv_mine_hint;
      TextView tvMineHint = rootView.findViewById(id);
      if (tvMineHint == null) {
        break missingId;
      }

      return new MineActivityAllBindLicenseBinding((LinearLayout) rootView, clMine,
          ivLicenseAddSearch, rvMine, tvMineBind, tvMineHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
