/*
 * Holds typed references to the enterprise_activity_appeal_list layout: a LinearLayout root
 * holding a MagicIndicator and a ViewPager. Inflating and binding both go through bind, which
 * finds the indicator first and then the pager. The fields are final, so one binding always points
 * at the same view instances.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.module_enterprise.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class EnterpriseActivityAppealListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicatorEnterprise;

  @NonNull
  public final ViewPager vpEnterprise;

  private EnterpriseActivityAppealListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicatorEnterprise, @NonNull ViewPager vpEnterprise) {
    this.rootView = rootView;
    this.magicIndicatorEnterprise = magicIndicatorEnterprise;
    this.vpEnterprise = vpEnterprise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds the root's layout params for that parent
    // without adding it. The add is done separately only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.enterprise_activity_appeal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityAppealListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so with the indicator present and the pager absent,
    // the exception names vp_enterprise.
    missingId: {
      id = R.id.magic_indicator_enterprise;
      MagicIndicator magicIndicatorEnterprise = rootView.findViewById(id);
      if (magicIndicatorEnterprise == null) {
        break missingId;
      }

      id = R.id.vp_enterprise;
      ViewPager vpEnterprise = rootView.findViewById(id);
      if (vpEnterprise == null) {
        break missingId;
      }

      return new EnterpriseActivityAppealListBinding((LinearLayout) rootView,
          magicIndicatorEnterprise, vpEnterprise);
    }
    // Reached only after a break; the id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
