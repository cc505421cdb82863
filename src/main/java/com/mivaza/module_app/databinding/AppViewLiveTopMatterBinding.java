/*
 * Binds the app_view_live_top_matter layout: a ConstraintLayout root with a required BGABanner and
 * RecyclerView. Both inflate overloads reach bind, which checks banner_app_view and then
 * rv_tangram_view. It builds the holder only when both exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.mivaza.module_app.R;

public final class AppViewLiveTopMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner bannerAppView;

  /**
   * Found through the same R.id.rv_tangram_view constant that the home top binding uses for its
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvTangramView;

  private AppViewLiveTopMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner bannerAppView, @NonNull RecyclerView rvTangramView) {
    this.rootView = rootView;
    this.bannerAppView = bannerAppView;
    this.rvTangramView = rvTangramView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewLiveTopMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewLiveTopMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_view_live_top_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewLiveTopMatterBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // With both views absent, id holds banner_app_view when the break happens, since the banner is
    // checked first and the recycler lookup never runs.
    missingId: {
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

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both lookups succeed.
      return new AppViewLiveTopMatterBinding((ConstraintLayout) rootView, bannerAppView,
          rvTangramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
