/*
 * Gives typed access to app_bottom_tab_layout: a ConstraintLayout root holding an ImageView, four
 * RadioButtons and a RadioGroup. bind resolves the six IDs in field order and stops at the first
 * missing one, throwing with its resource name. Otherwise the private constructor stores each view
 * in a final public field. Both inflate overloads call bind after inflating, so they share the
 * same check.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppBottomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainCar;

  @NonNull
  public final RadioButton rbtnAppHome;

  @NonNull
  public final RadioButton rbtnAppLive;

  @NonNull
  public final RadioButton rbtnAppMine;

  @NonNull
  public final RadioButton rbtnAppWork;

  @NonNull
  public final RadioGroup rgApp;

  private AppBottomTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMainCar, @NonNull RadioButton rbtnAppHome,
      @NonNull RadioButton rbtnAppLive, @NonNull RadioButton rbtnAppMine,
      @NonNull RadioButton rbtnAppWork, @NonNull RadioGroup rgApp) {
    this.rootView = rootView;
    this.ivMainCar = ivMainCar;
    this.rbtnAppHome = rbtnAppHome;
    this.rbtnAppLive = rbtnAppLive;
    this.rbtnAppMine = rbtnAppMine;
    this.rbtnAppWork = rbtnAppWork;
    this.rgApp = rgApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind's lookups run on the layout root, not on the
    // parent.
    View root = inflater.inflate(R.layout.app_bottom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBottomTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns six separate null checks into one failure path. Each check breaks
    // out with id holding the ID it searched for.
    missingId: {
      id = R.id.iv_main_car;
      ImageView ivMainCar = rootView.findViewById(id);
      if (ivMainCar == null) {
        break missingId;
      }

      id = R.id.rbtn_app_home;
      RadioButton rbtnAppHome = rootView.findViewById(id);
      if (rbtnAppHome == null) {
        break missingId;
      }

      id = R.id.rbtn_app_live;
      RadioButton rbtnAppLive = rootView.findViewById(id);
      if (rbtnAppLive == null) {
        break missingId;
      }

      id = R.id.rbtn_app_mine;
      RadioButton rbtnAppMine = rootView.findViewById(id);
      if (rbtnAppMine == null) {
        break missingId;
      }

      id = R.id.rbtn_app_work;
      RadioButton rbtnAppWork = rootView.findViewById(id);
      if (rbtnAppWork == null) {
        break missingId;
      }

      // The group is looked up last, after the buttons. findViewById searches the whole subtree
      // under rootView, so the buttons are found whether or not they sit inside the group.
      id = R.id.rg_app;
      RadioGroup rgApp = rootView.findViewById(id);
      if (rgApp == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded. The root itself is cast, so the layout root
      // must be a ConstraintLayout.
      return new AppBottomTabLayoutBinding((ConstraintLayout) rootView, ivMainCar, rbtnAppHome,
          rbtnAppLive, rbtnAppMine, rbtnAppWork, rgApp);
    }
    // For example, if rbtn_app_live were absent, id would still equal R.id.rbtn_app_live here and
    // the message would carry that entry's name. The last two IDs would not have been checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
