/*
 * Binds the app_view_home_top_matter layout, whose ConstraintLayout root holds seven required
 * views: a BGABanner, a MarqueeView, a RecyclerView, a LinearLayout, an ImageView and two
 * TextViews. The inflate overloads inflate the layout without attaching it, add it to the parent
 * if asked, and hand it to bind. bind resolves the views in a fixed order and stops at the first
 * absent one. A binding therefore exists only when all seven are present; otherwise a
 * NullPointerException names the failing id.
 */
package com.mivaza.module_app.databinding;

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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.sunfusheng.marqueeview.MarqueeView;
import com.mivaza.module_app.R;

public final class AppViewHomeTopMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner bannerAppView;

  @NonNull
  public final ImageView ivAppWeatherView;

  @NonNull
  public final LinearLayout llAppView;

  @NonNull
  public final RecyclerView rvTangramView;

  /**
   * The field's type, not its tv_ prefix, decides what bind expects. The view under
   * tv_app_announcement_view must be a MarqueeView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MarqueeView tvAppAnnouncementView;

  @NonNull
  public final TextView tvAppCityView;

  @NonNull
  public final TextView tvAppWeatherView;

  private AppViewHomeTopMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner bannerAppView, @NonNull ImageView ivAppWeatherView,
      @NonNull LinearLayout llAppView, @NonNull RecyclerView rvTangramView,
      @NonNull MarqueeView tvAppAnnouncementView, @NonNull TextView tvAppCityView,
      @NonNull TextView tvAppWeatherView) {
    this.rootView = rootView;
    this.bannerAppView = bannerAppView;
    this.ivAppWeatherView = ivAppWeatherView;
    this.llAppView = llAppView;
    this.rvTangramView = rvTangramView;
    this.tvAppAnnouncementView = tvAppAnnouncementView;
    this.tvAppCityView = tvAppCityView;
    this.tvAppWeatherView = tvAppWeatherView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHomeTopMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHomeTopMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false turns the root's layout_ attributes into
    // LayoutParams for that parent, while this method keeps control of when the root is attached.
    View root = inflater.inflate(R.layout.app_view_home_top_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHomeTopMatterBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The lookups run banner, weather icon, ll_app_view, recycler, announcement, city, weather
    // text. With city and announcement both absent, the message names tv_app_announcement_view,
    // because it is checked first.
    missingId: {
      id = R.id.banner_app_view;
      BGABanner bannerAppView = rootView.findViewById(id);
      if (bannerAppView == null) {
        break missingId;
      }

      id = R.id.iv_app_weather_view;
      ImageView ivAppWeatherView = rootView.findViewById(id);
      if (ivAppWeatherView == null) {
        break missingId;
      }

      id = R.id.ll_app_view;
      LinearLayout llAppView = rootView.findViewById(id);
      if (llAppView == null) {
        break missingId;
      }

      id = R.id.rv_tangram_view;
      RecyclerView rvTangramView = rootView.findViewById(id);
      if (rvTangramView == null) {
        break missingId;
      }

      id = R.id.tv_app_announcement_view;
      MarqueeView tvAppAnnouncementView = rootView.findViewById(id);
      if (tvAppAnnouncementView == null) {
        break missingId;
      }

      id = R.id.tv_app_city_view;
      TextView tvAppCityView = rootView.findViewById(id);
      if (tvAppCityView == null) {
        break missingId;
      }

      id = R.id.tv_app_weather_view;
      TextView tvAppWeatherView = rootView.findViewById(id);
      if (tvAppWeatherView == null) {
        break missingId;
      }

      // Every local is non-null once control gets here, matching the @NonNull fields. The root
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AppViewHomeTopMatterBinding((ConstraintLayout) rootView, bannerAppView,
          ivAppWeatherView, llAppView, rvTangramView, tvAppAnnouncementView, tvAppCityView,
          tvAppWeatherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
