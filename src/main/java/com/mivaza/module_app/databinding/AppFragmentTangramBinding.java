/*
 * Wraps the tangram fragment layout in a typed holder for its root LinearLayout and 17 child
 * views. These include the refresh container, its RecyclerView, an empty-state group and several
 * views typed only as View. inflate produces the view tree and passes it to bind. bind checks each
 * id in a fixed order and returns a populated instance only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivaza.module_app.R;

public final class AppFragmentTangramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clApp;

  /**
   * Typed as plain View, so any view class under fake_status_bar passes bind. Callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivAppMessage;

  @NonNull
  public final ImageView ivAppRobot;

  @NonNull
  public final ImageView ivHomeScaner;

  @NonNull
  public final ImageView ivPublicEmpty;

  @NonNull
  public final ImageView ivTangramWork;

  /**
   * Declared as ImageView. The view with id ll_app_switch_version must be an ImageView or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView llAppSwitchVersion;

  /**
   * Typed to the AppCompat LinearLayoutCompat class. A platform LinearLayout under ll_empty_item
   * would fail the assignment in bind.
   */
  @NonNull
  public final LinearLayoutCompat llEmptyItem;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final SmartRefreshLayout srlApp;

  @NonNull
  public final TextView tvAppRefresh;

  @NonNull
  public final TextView tvAppSearch;

  @NonNull
  public final TextView tvHomeUnreadNum;

  @NonNull
  public final TextView tvPublicEmpty;

  /**
   * Like viewTangramWork below, this is typed as View, so bind only checks that the id exists and
   * not what kind of view it is.
   */
  @NonNull
  public final View viewTangramBannerBottomWork;

  @NonNull
  public final View viewTangramWork;

  /**
   * Private. bind is the only caller, and it passes arguments in this exact order, so reordering
   * parameters without changing bind would silently swap fields of the same type.
   */
  private AppFragmentTangramBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clApp,
      @NonNull View fakeStatusBar, @NonNull ImageView ivAppMessage, @NonNull ImageView ivAppRobot,
      @NonNull ImageView ivHomeScaner, @NonNull ImageView ivPublicEmpty,
      @NonNull ImageView ivTangramWork, @NonNull ImageView llAppSwitchVersion,
      @NonNull LinearLayoutCompat llEmptyItem, @NonNull RecyclerView rvApp,
      @NonNull SmartRefreshLayout srlApp, @NonNull TextView tvAppRefresh,
      @NonNull TextView tvAppSearch, @NonNull TextView tvHomeUnreadNum,
      @NonNull TextView tvPublicEmpty, @NonNull View viewTangramBannerBottomWork,
      @NonNull View viewTangramWork) {
    this.rootView = rootView;
    this.clApp = clApp;
    this.fakeStatusBar = fakeStatusBar;
    this.ivAppMessage = ivAppMessage;
    this.ivAppRobot = ivAppRobot;
    this.ivHomeScaner = ivHomeScaner;
    this.ivPublicEmpty = ivPublicEmpty;
    this.ivTangramWork = ivTangramWork;
    this.llAppSwitchVersion = llAppSwitchVersion;
    this.llEmptyItem = llEmptyItem;
    this.rvApp = rvApp;
    this.srlApp = srlApp;
    this.tvAppRefresh = tvAppRefresh;
    this.tvAppSearch = tvAppSearch;
    this.tvHomeUnreadNum = tvHomeUnreadNum;
    this.tvPublicEmpty = tvPublicEmpty;
    this.viewTangramBannerBottomWork = viewTangramBannerBottomWork;
    this.viewTangramWork = viewTangramWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout parameters until the caller adds it
   * somewhere.
   */
  @NonNull
  public static AppFragmentTangramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentTangramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. Attaching happens through
    // addView below, so a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.app_fragment_tangram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentTangramBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the failing resource. For example, if
    // every view up to ll_app_switch_version exists but ll_empty_item is absent, the message names
    // ll_empty_item, and rv_app and later ids are never looked up.
    missingId: {
      id = R.id.cl_app;
      ConstraintLayout clApp = rootView.findViewById(id);
      if (clApp == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      // Lookups assigned to View accept any view class. Lookups assigned to a concrete type throw
      // ClassCastException on a class mismatch rather than reaching the missing-id path.
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_app_message;
      ImageView ivAppMessage = rootView.findViewById(id);
      if (ivAppMessage == null) {
        break missingId;
      }

      id = R.id.iv_app_robot;
      ImageView ivAppRobot = rootView.findViewById(id);
      if (ivAppRobot == null) {
        break missingId;
      }

      id = R.id.iv_home_scaner;
      ImageView ivHomeScaner = rootView.findViewById(id);
      if (ivHomeScaner == null) {
        break missingId;
      }

      id = R.id.iv_public_empty;
      ImageView ivPublicEmpty = rootView.findViewById(id);
      if (ivPublicEmpty == null) {
        break missingId;
      }

      id = R.id.iv_tangram_work;
      ImageView ivTangramWork = rootView.findViewById(id);
      if (ivTangramWork == null) {
        break missingId;
      }

      id = R.id.ll_app_switch_version;
      ImageView llAppSwitchVersion = rootView.findViewById(id);
      if (llAppSwitchVersion == null) {
        break missingId;
      }

      id = R.id.ll_empty_item;
      LinearLayoutCompat llEmptyItem = rootView.findViewById(id);
      if (llEmptyItem == null) {
        break missingId;
      }

      id = R.id.rv_app;
      RecyclerView rvApp = rootView.findViewById(id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.srl_app;
      SmartRefreshLayout srlApp = rootView.findViewById(id);
      if (srlApp == null) {
        break missingId;
      }

      id = R.id.tv_app_refresh;
      TextView tvAppRefresh = rootView.findViewById(id);
      if (tvAppRefresh == null) {
        break missingId;
      }

      id = R.id.tv_app_search;
      TextView tvAppSearch = rootView.findViewById(id);
      if (tvAppSearch == null) {
        break missingId;
      }

      id = R.id.tv_home_unread_num;
      TextView tvHomeUnreadNum = rootView.findViewById(id);
      if (tvHomeUnreadNum == null) {
        break missingId;
      }

      id = R.id.tv_public_empty;
      TextView tvPublicEmpty = rootView.findViewById(id);
      if (tvPublicEmpty == null) {
        break missingId;
      }

      id = R.id.view_tangram_banner_bottom_work;
      View viewTangramBannerBottomWork = rootView.findViewById(id);
      if (viewTangramBannerBottomWork == null) {
        break missingId;
      }

      id = R.id.view_tangram_work;
      View viewTangramWork = rootView.findViewById(id);
      if (viewTangramWork == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException. The argument order
      // mirrors the constructor.
      return new AppFragmentTangramBinding((LinearLayout) rootView, clApp, fakeStatusBar,
          ivAppMessage, ivAppRobot, ivHomeScaner, ivPublicEmpty, ivTangramWork, llAppSwitchVersion,
          llEmptyItem, rvApp, srlApp, tvAppRefresh, tvAppSearch, tvHomeUnreadNum, tvPublicEmpty,
          viewTangramBannerBottomWork, viewTangramWork);
    }
    // This is reached only through a break. getResourceName gives the id's package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
