/*
 * Wraps the app_view_work_tab_matter layout, whose root is a LinearLayout from which three
 * RadioButtons, a RadioGroup and a TextView are found. Either inflate overload loads the layout
 * and passes its root to bind, which also works on a root inflated elsewhere. bind looks the five
 * children up in field order and constructs the binding only once all are found, so every public
 * field is non-null.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppViewWorkTabMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbtnAppArea;

  @NonNull
  public final RadioButton rbtnAppDepartment;

  @NonNull
  public final RadioButton rbtnAppSpecial;

  @NonNull
  public final RadioGroup rgAppView;

  @NonNull
  public final TextView tvAppEnterpriseManagement;

  private AppViewWorkTabMatterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbtnAppArea, @NonNull RadioButton rbtnAppDepartment,
      @NonNull RadioButton rbtnAppSpecial, @NonNull RadioGroup rgAppView,
      @NonNull TextView tvAppEnterpriseManagement) {
    this.rootView = rootView;
    this.rbtnAppArea = rbtnAppArea;
    this.rbtnAppDepartment = rbtnAppDepartment;
    this.rbtnAppSpecial = rbtnAppSpecial;
    this.rgAppView = rgAppView;
    this.tvAppEnterpriseManagement = tvAppEnterpriseManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewWorkTabMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewWorkTabMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_view_work_tab_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewWorkTabMatterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.rbtn_app_area;
      RadioButton rbtnAppArea = rootView.findViewById(id);
      if (rbtnAppArea == null) {
        break missingId;
      }

      id = R.id.rbtn_app_department;
      RadioButton rbtnAppDepartment = rootView.findViewById(id);
      if (rbtnAppDepartment == null) {
        break missingId;
      }

      id = R.id.rbtn_app_special;
      RadioButton rbtnAppSpecial = rootView.findViewById(id);
      if (rbtnAppSpecial == null) {
        break missingId;
      }

      // The RadioGroup is looked up by its own id after the buttons; if only the group were
      // absent, the error would name rg_app_view because the three button lookups already
      // succeeded.
      id = R.id.rg_app_view;
      RadioGroup rgAppView = rootView.findViewById(id);
      if (rgAppView == null) {
        break missingId;
      }

      id = R.id.tv_app_enterprise_management;
      TextView tvAppEnterpriseManagement = rootView.findViewById(id);
      if (tvAppEnterpriseManagement == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails with ClassCastException.
      return new AppViewWorkTabMatterBinding((LinearLayout) rootView, rbtnAppArea,
          rbtnAppDepartment, rbtnAppSpecial, rgAppView, tvAppEnterpriseManagement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
