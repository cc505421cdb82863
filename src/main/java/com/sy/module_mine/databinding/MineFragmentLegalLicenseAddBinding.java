/*
 * Wraps the mine_fragment_legal_license_add layout, whose root is a LinearLayout holding one
 * RecyclerView, and exposes that list as a final field. Both inflate overloads funnel into bind,
 * which looks the list up once and builds the holder through the private constructor, so a holder
 * only exists if every view was found.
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

public final class MineFragmentLegalLicenseAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLicenseAdd;

  private MineFragmentLegalLicenseAddBinding(@NonNull LinearLayout rootView,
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
  public static MineFragmentLegalLicenseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentLegalLicenseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.mine_fragment_legal_license_add, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentLegalLicenseAddBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_license_add;
      RecyclerView rvLicenseAdd = rootView.findViewById(id);
      if (rvLicenseAdd == null) {
        break missingId;
      }

      return new MineFragmentLegalLicenseAddBinding((LinearLayout) rootView, rvLicenseAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
