/*
 * Binds activity_main: both inflate overloads load the layout and pass its root to bind, which
 * looks up the tab layout, the frame layout and the image view by ID and throws if one is absent,
 * so a binding never holds a null view.
 */
package com.sy.government.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.sy.government.R;

/**
 * View binding for activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that layout's root must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout ctlMain;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivMainCar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout ctlMain,
      @NonNull FrameLayout flMain, @NonNull ImageView ivMainCar) {
    this.rootView = rootView;
    this.ctlMain = ctlMain;
    this.flMain = flMain;
    this.ivMainCar = ivMainCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it; attaching is left to
    // the step below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the ID last looked up, so the error below names the first view that was
    // missing.
    int id = R.id.ctl_main;
    CommonTabLayout ctlMain = rootView.findViewById(id);
    if (ctlMain != null) {
      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain != null) {
        id = R.id.iv_main_car;
        ImageView ivMainCar = rootView.findViewById(id);
        if (ivMainCar != null) {
          return new ActivityMainBinding((LinearLayout) rootView, ctlMain, flMain, ivMainCar);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
