/*
 * Binds the mine_item_license_add layout and exposes its ConstraintLayout root, an ImageView and a
 * TextView as final fields. Callers either inflate a fresh view through one of the two inflate
 * overloads or pass an existing view to bind. Both routes end in bind, which resolves the children
 * before it builds the object.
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
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineItemLicenseAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLicenseAddItem;

  @NonNull
  public final TextView tvLicenseAddItem;

  private MineItemLicenseAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLicenseAddItem, @NonNull TextView tvLicenseAddItem) {
    this.rootView = rootView;
    this.ivLicenseAddItem = ivLicenseAddItem;
    this.tvLicenseAddItem = tvLicenseAddItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemLicenseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemLicenseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_license_add, parent, false);
    // attachToParent true needs a non-null parent. The one-argument overload passes a null parent
    // with attachToParent false, so it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemLicenseAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_license_add_item;
      ImageView ivLicenseAddItem = rootView.findViewById(id);
      if (ivLicenseAddItem == null) {
        break missingId;
      }

      id = R.id.tv_license_add_item;
      TextView tvLicenseAddItem = rootView.findViewById(id);
      if (tvLicenseAddItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type makes bind
      // throw ClassCastException even after both lookups succeed.
      return new MineItemLicenseAddBinding((ConstraintLayout) rootView, ivLicenseAddItem,
          tvLicenseAddItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
