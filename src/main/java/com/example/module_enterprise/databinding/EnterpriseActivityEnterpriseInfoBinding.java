/*
 * Holds typed references to the enterprise_activity_enterprise_info layout: a Banner, a
 * RectangleIndicator, a LinearLayout, a RecyclerView and a TextView, plus a nested
 * PublicItemEmptyBinding for an included layout. bind looks up each id in field order and builds
 * the nested binding as soon as the included view is found. The first absent id ends the lookups
 * with a NullPointerException naming it.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;
import com.sy.commonres.databinding.PublicItemEmptyBinding;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class EnterpriseActivityEnterpriseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerEnterprise;

  /**
   * Holds a nested binding rather than a view, built in bind from the view found under
   * include_enterprise.
   */
  @NonNull
  public final PublicItemEmptyBinding includeEnterprise;

  @NonNull
  public final RectangleIndicator indicatorEnterprise;

  @NonNull
  public final LinearLayout llEnterpriseLicense;

  @NonNull
  public final RecyclerView rvEnterprise;

  @NonNull
  public final TextView tvEnterpriseKeyItem;

  private EnterpriseActivityEnterpriseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerEnterprise, @NonNull PublicItemEmptyBinding includeEnterprise,
      @NonNull RectangleIndicator indicatorEnterprise, @NonNull LinearLayout llEnterpriseLicense,
      @NonNull RecyclerView rvEnterprise, @NonNull TextView tvEnterpriseKeyItem) {
    this.rootView = rootView;
    this.bannerEnterprise = bannerEnterprise;
    this.includeEnterprise = includeEnterprise;
    this.indicatorEnterprise = indicatorEnterprise;
    this.llEnterpriseLicense = llEnterpriseLicense;
    this.rvEnterprise = rvEnterprise;
    this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens below, so attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.enterprise_activity_enterprise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityEnterpriseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.banner_enterprise;
      Banner bannerEnterprise = rootView.findViewById(id);
      if (bannerEnterprise == null) {
        break missingId;
      }

      // The included view is fetched as a plain View. The null check must come before the nested
      // bind, which takes it as a non-null root.
      id = R.id.include_enterprise;
      View includeEnterprise = rootView.findViewById(id);
      if (includeEnterprise == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // indicator_enterprise and the later ids are checked.
      PublicItemEmptyBinding binding_includeEnterprise = PublicItemEmptyBinding.bind(includeEnterprise);

      id = R.id.indicator_enterprise;
      RectangleIndicator indicatorEnterprise = rootView.findViewById(id);
      if (indicatorEnterprise == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_license;
      LinearLayout llEnterpriseLicense = rootView.findViewById(id);
      if (llEnterpriseLicense == null) {
        break missingId;
      }

      id = R.id.rv_enterprise;
      RecyclerView rvEnterprise = rootView.findViewById(id);
      if (rvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_key_item;
      TextView tvEnterpriseKeyItem = rootView.findViewById(id);
      if (tvEnterpriseKeyItem == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is stored. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new EnterpriseActivityEnterpriseInfoBinding((LinearLayout) rootView, bannerEnterprise,
          binding_includeEnterprise, indicatorEnterprise, llEnterpriseLicense, rvEnterprise,
          tvEnterpriseKeyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
