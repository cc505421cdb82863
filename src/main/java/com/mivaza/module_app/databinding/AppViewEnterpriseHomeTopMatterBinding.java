/*
 * Binds the app_view_enterprise_home_top_matter layout, a ConstraintLayout root holding a
 * BGABanner, a RecyclerView, two TextViews and a plain View. Callers get the tree from inflate,
 * which routes through bind. bind resolves the five children in a fixed order and either returns a
 * binding with all of them set or throws, naming the first id it failed to find.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.mivaza.module_app.R;

public final class AppViewEnterpriseHomeTopMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner bannerAppView;

  @NonNull
  public final RecyclerView rvTangramView;

  @NonNull
  public final TextView tvAppAssociatedHint;

  @NonNull
  public final TextView tvEnterpriseAssociated;

  /**
   * Typed as plain View, so any view class under id view_app_associated_bg satisfies the lookup.
   */
  @NonNull
  public final View viewAppAssociatedBg;

  private AppViewEnterpriseHomeTopMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner bannerAppView, @NonNull RecyclerView rvTangramView,
      @NonNull TextView tvAppAssociatedHint, @NonNull TextView tvEnterpriseAssociated,
      @NonNull View viewAppAssociatedBg) {
    this.rootView = rootView;
    this.bannerAppView = bannerAppView;
    this.rvTangramView = rvTangramView;
    this.tvAppAssociatedHint = tvAppAssociatedHint;
    this.tvEnterpriseAssociated = tvEnterpriseAssociated;
    this.viewAppAssociatedBg = viewAppAssociatedBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewEnterpriseHomeTopMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewEnterpriseHomeTopMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; addView below does the attaching and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.app_view_enterprise_home_top_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewEnterpriseHomeTopMatterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      id = R.id.banner_app_view;
      BGABanner bannerAppView = rootView.findViewById(id);
      if (bannerAppView == null) {
        break missingId;
      }

      id = R.id.rv_tangram_view;
      RecyclerView rvTangramView = rootView.findViewById(id);
      if (rvTangramView == null) {
        break missingId;
      }

      id = R.id.tv_app_associated_hint;
      TextView tvAppAssociatedHint = rootView.findViewById(id);
      if (tvAppAssociatedHint == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_associated;
      TextView tvEnterpriseAssociated = rootView.findViewById(id);
      if (tvEnterpriseAssociated == null) {
        break missingId;
      }

      id = R.id.view_app_associated_bg;
      View viewAppAssociatedBg = rootView.findViewById(id);
      if (viewAppAssociatedBg == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null.
      return new AppViewEnterpriseHomeTopMatterBinding((ConstraintLayout) rootView, bannerAppView,
          rvTangramView, tvAppAssociatedHint, tvEnterpriseAssociated, viewAppAssociatedBg);
    }
    // For example, a layout with the banner and the list but no tv_app_associated_hint reports
    // that id, the third in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
