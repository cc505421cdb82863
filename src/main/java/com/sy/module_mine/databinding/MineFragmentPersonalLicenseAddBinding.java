/*
 * Holds the single RecyclerView of the mine_fragment_personal_license_add layout together with its
 * LinearLayout root. inflate creates the tree and hands it to bind, which finds rv_license_add and
 * either returns the holder or throws, so callers never see a partly filled binding.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineFragmentPersonalLicenseAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLicenseAdd;

  private MineFragmentPersonalLicenseAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLicenseAdd) {
    this.rootView = rootView;
    this.rvLicenseAdd = rvLicenseAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentPersonalLicenseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentPersonalLicenseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.mine_fragment_personal_license_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentPersonalLicenseAddBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // If rv_license_add is absent, id already holds its value when the block breaks, so the
      // exception names it.
      id = R.id.rv_license_add;
      RecyclerView rvLicenseAdd = rootView.findViewById(id);
      if (rvLicenseAdd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view that is not a LinearLayout.
      return new MineFragmentPersonalLicenseAddBinding((LinearLayout) rootView, rvLicenseAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
