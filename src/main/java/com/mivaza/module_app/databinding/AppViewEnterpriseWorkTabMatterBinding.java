/*
 * Binds the app_view_enterprise_work_tab_matter layout, a LinearLayout root holding one
 * MagicIndicator. inflate builds the tree, and bind resolves the indicator by id magicIndicator
 * before storing it, so the field is set in every binding that gets built.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AppViewEnterpriseWorkTabMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; nothing here configures the indicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  private AppViewEnterpriseWorkTabMatterBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewEnterpriseWorkTabMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewEnterpriseWorkTabMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.app_view_enterprise_work_tab_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewEnterpriseWorkTabMatterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      // A view under this id that is not a MagicIndicator throws ClassCastException on assignment.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      return new AppViewEnterpriseWorkTabMatterBinding((LinearLayout) rootView, magicIndicator);
    }
    // Only magicIndicator can be named here, because it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
