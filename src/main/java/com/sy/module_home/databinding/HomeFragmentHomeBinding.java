/*
 * Holds typed references to the views of the home screen layout, whose root is a LinearLayout. An
 * instance comes from either inflate overload, which inflates R.layout.home_fragment_home and
 * passes the layout root to bind, or from calling bind directly on a view tree that is already
 * inflated. bind looks up each required id once and builds the object only when every view is
 * found, so the final public fields are fixed from construction on.
 */
package com.sy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.sy.commonres.view.ResizableImageView;
import com.sy.module_home.R;

/**
 * The constructor is private, so bind is the only way to build an instance, and a built instance
 * never holds a null view.
 */
public final class HomeFragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerHome;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flHomeNotice;

  /**
   * bind casts this view to ResizableImageView, so the view with this id in the layout must be of
   * that class or a subclass.
   */
  @NonNull
  public final ResizableImageView ivHomeFeatures;

  @NonNull
  public final ImageView ivHomeNotice;

  @NonNull
  public final ImageView ivHomeScaner;

  @NonNull
  public final RadioButton rbtnHomeLike;

  @NonNull
  public final RadioButton rbtnHomeNewService;

  @NonNull
  public final RadioGroup rgHome;

  @NonNull
  public final RecyclerView rvHomeFeatures;

  @NonNull
  public final RecyclerView rvHomeHead;

  @NonNull
  public final RecyclerView rvHomeNewService;

  @NonNull
  public final RecyclerView rvHomeService;

  /**
   * bind casts this view to ImageView, so the view with this id in the layout must be an ImageView
   * or a subclass, or the cast throws ClassCastException.
   */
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
   * Only stores the references it is given, because all lookups and null checks already ran in
   * bind.
   */
  private HomeFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull BGABanner bannerHome,
      @NonNull View fakeStatusBar, @NonNull FrameLayout flHomeNotice,
      @NonNull ResizableImageView ivHomeFeatures, @NonNull ImageView ivHomeNotice,
      @NonNull ImageView ivHomeScaner, @NonNull RadioButton rbtnHomeLike,
      @NonNull RadioButton rbtnHomeNewService, @NonNull RadioGroup rgHome,
      @NonNull RecyclerView rvHomeFeatures, @NonNull RecyclerView rvHomeHead,
      @NonNull RecyclerView rvHomeNewService, @NonNull RecyclerView rvHomeService,
      @NonNull ImageView tvHomeCamera, @NonNull TextView tvHomeCity, @NonNull TextView tvHomeSearch,
      @NonNull TextView tvHomeTemperature, @NonNull TextView tvHomeUnreadNum) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.fakeStatusBar = fakeStatusBar;
    this.flHomeNotice = flHomeNotice;
    this.ivHomeFeatures = ivHomeFeatures;
    this.ivHomeNotice = ivHomeNotice;
    this.ivHomeScaner = ivHomeScaner;
    this.rbtnHomeLike = rbtnHomeLike;
    this.rbtnHomeNewService = rbtnHomeNewService;
    this.rgHome = rgHome;
    this.rvHomeFeatures = rvHomeFeatures;
    this.rvHomeHead = rvHomeHead;
    this.rvHomeNewService = rvHomeNewService;
    this.rvHomeService = rvHomeService;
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
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent, and
    // that root is the view bind casts. The parent is still passed so the root can get
    // LayoutParams that match the parent's type.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if banner_home is found but fake_status_bar is not, the second check breaks and id
    // still holds R.id.fake_status_bar when control reaches the throw below.
    missingId: {
      id = R.id.banner_home;
      // findViewById searches rootView and its descendants. If a view with this id exists but has
      // another class, this cast throws ClassCastException before the null check is reached.
      BGABanner bannerHome = (BGABanner) rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_home_notice;
      FrameLayout flHomeNotice = (FrameLayout) rootView.findViewById(id);
      if (flHomeNotice == null) {
        break missingId;
      }

      id = R.id.iv_home_features;
      ResizableImageView ivHomeFeatures = (ResizableImageView) rootView.findViewById(id);
      if (ivHomeFeatures == null) {
        break missingId;
      }

      id = R.id.iv_home_notice;
      ImageView ivHomeNotice = (ImageView) rootView.findViewById(id);
      if (ivHomeNotice == null) {
        break missingId;
      }

      id = R.id.iv_home_scaner;
      ImageView ivHomeScaner = (ImageView) rootView.findViewById(id);
      if (ivHomeScaner == null) {
        break missingId;
      }

      id = R.id.rbtn_home_like;
      RadioButton rbtnHomeLike = (RadioButton) rootView.findViewById(id);
      if (rbtnHomeLike == null) {
        break missingId;
      }

      id = R.id.rbtn_home_new_service;
      RadioButton rbtnHomeNewService = (RadioButton) rootView.findViewById(id);
      if (rbtnHomeNewService == null) {
        break missingId;
      }

      id = R.id.rg_home;
      RadioGroup rgHome = (RadioGroup) rootView.findViewById(id);
      if (rgHome == null) {
        break missingId;
      }

      id = R.id.rv_home_features;
      RecyclerView rvHomeFeatures = (RecyclerView) rootView.findViewById(id);
      if (rvHomeFeatures == null) {
        break missingId;
      }

      id = R.id.rv_home_head;
      RecyclerView rvHomeHead = (RecyclerView) rootView.findViewById(id);
      if (rvHomeHead == null) {
        break missingId;
      }

      id = R.id.rv_home_new_service;
      RecyclerView rvHomeNewService = (RecyclerView) rootView.findViewById(id);
      if (rvHomeNewService == null) {
        break missingId;
      }

      id = R.id.rv_home_service;
      RecyclerView rvHomeService = (RecyclerView) rootView.findViewById(id);
      if (rvHomeService == null) {
        break missingId;
      }

      id = R.id.tv_home_camera;
      ImageView tvHomeCamera = (ImageView) rootView.findViewById(id);
      if (tvHomeCamera == null) {
        break missingId;
      }

      id = R.id.tv_home_city;
      TextView tvHomeCity = (TextView) rootView.findViewById(id);
      if (tvHomeCity == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = (TextView) rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_home_temperature;
      TextView tvHomeTemperature = (TextView) rootView.findViewById(id);
      if (tvHomeTemperature == null) {
        break missingId;
      }

      id = R.id.tv_home_unread_num;
      TextView tvHomeUnreadNum = (TextView) rootView.findViewById(id);
      if (tvHomeUnreadNum == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The root must be a LinearLayout, or
      // this cast throws.
      return new HomeFragmentHomeBinding((LinearLayout) rootView, bannerHome, fakeStatusBar,
          flHomeNotice, ivHomeFeatures, ivHomeNotice, ivHomeScaner, rbtnHomeLike,
          rbtnHomeNewService, rgHome, rvHomeFeatures, rvHomeHead, rvHomeNewService, rvHomeService,
          tvHomeCamera, tvHomeCity, tvHomeSearch, tvHomeTemperature, tvHomeUnreadNum);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so a layout that lacks any required view fails here at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
