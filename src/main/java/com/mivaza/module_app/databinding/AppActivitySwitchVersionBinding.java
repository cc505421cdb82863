/*
 * Binds app_activity_switch_version: a LinearLayout root containing a Banner and three TextViews.
 * Creation runs from inflate to bind to the private constructor, and bind can also be called alone
 * on a view tree inflated elsewhere. Each required view is found once, so later access through the
 * public fields needs no further search.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;
import com.youth.banner.Banner;

public final class AppActivitySwitchVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerMine;

  @NonNull
  public final TextView tvAppHint;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvMineDownload;

  private AppActivitySwitchVersionBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerMine, @NonNull TextView tvAppHint, @NonNull TextView tvAppName,
      @NonNull TextView tvMineDownload) {
    this.rootView = rootView;
    this.bannerMine = bannerMine;
    this.tvAppHint = tvAppHint;
    this.tvAppName = tvAppName;
    this.tvMineDownload = tvMineDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySwitchVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySwitchVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.app_activity_switch_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySwitchVersionBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order banner_mine, tv_app_hint, tv_app_name, tv_mine_download. Because
    // id tracks the current lookup, the first gap ends the search and later IDs are never
    // examined.
    missingId: {
      id = R.id.banner_mine;
      Banner bannerMine = rootView.findViewById(id);
      if (bannerMine == null) {
        break missingId;
      }

      id = R.id.tv_app_hint;
      TextView tvAppHint = rootView.findViewById(id);
      if (tvAppHint == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_mine_download;
      TextView tvMineDownload = rootView.findViewById(id);
      if (tvMineDownload == null) {
        break missingId;
      }

      // All four lookups returned non-null, so the constructor receives only views that exist and
      // the @NonNull fields hold.
      return new AppActivitySwitchVersionBinding((LinearLayout) rootView, bannerMine, tvAppHint,
          tvAppName, tvMineDownload);
    }
    // Turns the failing ID into its resource name, so the exception names the view instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
