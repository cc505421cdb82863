/*
 * Holds direct references to the views of the mine_activity_license layout, whose root is a
 * LinearLayout holding a tips LinearLayout, a RecyclerView and five TextViews. The inflate
 * overloads and a direct call to bind all end in bind, which finds each listed child and only then
 * builds the object through the private constructor. If any listed id is absent, bind throws a
 * NullPointerException naming it, so callers never get a partly filled holder.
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

public final class MineActivityLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMineTips;

  @NonNull
  public final RecyclerView rvHomeLicense;

  @NonNull
  public final TextView tvHomeLicenseBind;

  @NonNull
  public final TextView tvMineLicenseExpire;

  @NonNull
  public final TextView tvMineLicenseExpired;

  @NonNull
  public final TextView tvMineLicenseTipsTitle;

  @NonNull
  public final TextView tvMineTips;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has returned
   * non-null; the final fields are never reassigned afterwards.
   */
  private MineActivityLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMineTips, @NonNull RecyclerView rvHomeLicense,
      @NonNull TextView tvHomeLicenseBind, @NonNull TextView tvMineLicenseExpire,
      @NonNull TextView tvMineLicenseExpired, @NonNull TextView tvMineLicenseTipsTitle,
      @NonNull TextView tvMineTips) {
    this.rootView = rootView;
    this.llMineTips = llMineTips;
    this.rvHomeLicense = rvHomeLicense;
    this.tvHomeLicenseBind = tvHomeLicenseBind;
    this.tvMineLicenseExpire = tvMineLicenseExpire;
    this.tvMineLicenseExpired = tvMineLicenseExpired;
    this.tvMineLicenseTipsTitle = tvMineLicenseTipsTitle;
    this.tvMineTips = tvMineTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root itself in both cases;
    // passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.mine_activity_license, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLicenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Each step writes its id into id before the search, so a null result breaks out with id still
    // naming the missing view. Checks follow field order, so only the first gap is reported: with
    // rv_home_license and tv_mine_tips both absent, the message names rv_home_license.
    missingId: {
      id = R.id.ll_mine_tips;
      LinearLayout llMineTips = rootView.findViewById(id);
      if (llMineTips == null) {
        break missingId;
      }

      id = R.id.rv_home_license;
      RecyclerView rvHomeLicense = rootView.findViewById(id);
      if (rvHomeLicense == null) {
        break missingId;
      }

      id = R.id.tv_home_license_bind;
      TextView tvHomeLicenseBind = rootView.findViewById(id);
      if (tvHomeLicenseBind == null) {
        break missingId;
      }

      id = R.id.tv_mine_license_expire;
      TextView tvMineLicenseExpire = rootView.findViewById(id);
      if (tvMineLicenseExpire == null) {
        break missingId;
      }

      id = R.id.tv_mine_license_expired;
      TextView tvMineLicenseExpired = rootView.findViewById(id);
      if (tvMineLicenseExpired == null) {
        break missingId;
      }

      id = R.id.tv_mine_license_tips_title;
      TextView tvMineLicenseTipsTitle = rootView.findViewById(id);
      if (tvMineLicenseTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_tips;
      TextView tvMineTips = rootView.findViewById(id);
      if (tvMineTips == null) {
        break missingId;
      }

      return new MineActivityLicenseBinding((LinearLayout) rootView, llMineTips, rvHomeLicense,
          tvHomeLicenseBind, tvMineLicenseExpire, tvMineLicenseExpired, tvMineLicenseTipsTitle,
          tvMineTips);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
