/*
 * Holds typed references to the fourteen required child views of the tangram_fragment_home layout,
 * whose root is a LinearLayout. inflate creates the layout and passes its root to bind, which
 * looks up the children one at a time in a fixed order. bind returns an instance only when every
 * lookup succeeds. All fields are final and set once in the private constructor, so a caller gets
 * either fourteen non-null views or an exception naming the first absent ID.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sy.module_tangram.R;

public final class TangramFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTangramLiveToolbar;

  @NonNull
  public final ConstraintLayout clTangramToolbar;

  /**
   * Typed as a plain View, so any widget type placed under fake_status_bar satisfies the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flHomeNotice;

  @NonNull
  public final ImageView ivHomeNotice;

  @NonNull
  public final ImageView ivHomeScaner;

  @NonNull
  public final ImageView ivLiveSearch;

  @NonNull
  public final RecyclerView rvTangram;

  @NonNull
  public final SmartRefreshLayout srlTangram;

  @NonNull
  public final ImageView tvHomeCamera;

  @NonNull
  public final TextView tvHomeCity;

  @NonNull
  public final TextView tvHomeSearch;

  @NonNull
  public final TextView tvHomeTemperature;

  @NonNull
  public final TextView tvHomeUnreadNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TangramFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTangramLiveToolbar,
      @NonNull ConstraintLayout clTangramToolbar, @NonNull View fakeStatusBar,
      @NonNull FrameLayout flHomeNotice, @NonNull ImageView ivHomeNotice,
      @NonNull ImageView ivHomeScaner, @NonNull ImageView ivLiveSearch,
      @NonNull RecyclerView rvTangram, @NonNull SmartRefreshLayout srlTangram,
      @NonNull ImageView tvHomeCamera, @NonNull TextView tvHomeCity,
      @NonNull TextView tvHomeSearch, @NonNull TextView tvHomeTemperature,
      @NonNull TextView tvHomeUnreadNum) {
    this.rootView = rootView;
    this.clTangramLiveToolbar = clTangramLiveToolbar;
    this.clTangramToolbar = clTangramToolbar;
    this.fakeStatusBar = fakeStatusBar;
    this.flHomeNotice = flHomeNotice;
    this.ivHomeNotice = ivHomeNotice;
    this.ivHomeScaner = ivHomeScaner;
    this.ivLiveSearch = ivLiveSearch;
    this.rvTangram = rvTangram;
    this.srlTangram = srlTangram;
    this.tvHomeCamera = tvHomeCamera;
    this.tvHomeCity = tvHomeCity;
    this.tvHomeSearch = tvHomeSearch;
    this.tvHomeTemperature = tvHomeTemperature;
    this.tvHomeUnreadNum = tvHomeUnreadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The manual addView below does
    // the attaching, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.tangram_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out with id still set to the ID it searched for.
    // For example, if rv_tangram is absent, the seven lookups before it succeed, id is left as
    // R.id.rv_tangram, the later views are never searched, and the throw below names rv_tangram.
    missingId: {
      id = R.id.cl_tangram_live_toolbar;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth of the layout.
      ConstraintLayout clTangramLiveToolbar = rootView.findViewById(id);
      if (clTangramLiveToolbar == null) {
        break missingId;
      }

      id = R.id.cl_tangram_toolbar;
      ConstraintLayout clTangramToolbar = rootView.findViewById(id);
      if (clTangramToolbar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_home_notice;
      FrameLayout flHomeNotice = rootView.findViewById(id);
      if (flHomeNotice == null) {
        break missingId;
      }

      id = R.id.iv_home_notice;
      ImageView ivHomeNotice = rootView.findViewById(id);
      if (ivHomeNotice == null) {
        break missingId;
      }

      id = R.id.iv_home_scaner;
      ImageView ivHomeScaner = rootView.findViewById(id);
      if (ivHomeScaner == null) {
        break missingId;
      }

      id = R.id.iv_live_search;
      ImageView ivLiveSearch = rootView.findViewById(id);
      if (ivLiveSearch == null) {
        break missingId;
      }

      id = R.id.rv_tangram;
      RecyclerView rvTangram = rootView.findViewById(id);
      if (rvTangram == null) {
        break missingId;
      }

      id = R.id.srl_tangram;
      SmartRefreshLayout srlTangram = rootView.findViewById(id);
      if (srlTangram == null) {
        break missingId;
      }

      id = R.id.tv_home_camera;
      ImageView tvHomeCamera = rootView.findViewById(id);
      if (tvHomeCamera == null) {
        break missingId;
      }

      id = R.id.tv_home_city;
      TextView tvHomeCity = rootView.findViewById(id);
      if (tvHomeCity == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_home_temperature;
      TextView tvHomeTemperature = rootView.findViewById(id);
      if (tvHomeTemperature == null) {
        break missingId;
      }

      id = R.id.tv_home_unread_num;
      TextView tvHomeUnreadNum = rootView.findViewById(id);
      if (tvHomeUnreadNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here even after every lookup has passed.
      return new TangramFragmentHomeBinding((LinearLayout) rootView, clTangramLiveToolbar,
          clTangramToolbar, fakeStatusBar, flHomeNotice, ivHomeNotice, ivHomeScaner,
          ivLiveSearch, rvTangram, srlTangram, tvHomeCamera, tvHomeCity, tvHomeSearch,
          tvHomeTemperature, tvHomeUnreadNum);
    }
    // The message carries the full package:id/name form of whichever ID was being searched when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
