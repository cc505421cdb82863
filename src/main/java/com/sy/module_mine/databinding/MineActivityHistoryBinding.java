/*
 * Binds the mine_activity_history layout, looking up a SlidingTabLayout and a ViewPager under a
 * LinearLayout root. The binding only finds these two views and does not connect them, so pairing
 * the tabs with the pager's pages is left to the code that uses the binding. A missing id makes
 * bind throw a NullPointerException that names it.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sy.module_mine.R;

public final class MineActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlMine;

  @NonNull
  public final ViewPager vpMine;

  private MineActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stlMine, @NonNull ViewPager vpMine) {
    this.rootView = rootView;
    this.stlMine = stlMine;
    this.vpMine = vpMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached with addView only after inflation, and only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static MineActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * stl_mine is checked before vp_mine, so it is the one reported when both are missing.
   */
  @NonNull
  public static MineActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stl_mine;
      SlidingTabLayout stlMine = rootView.findViewById(id);
      if (stlMine == null) {
        break missingId;
      }

      id = R.id.vp_mine;
      ViewPager vpMine = rootView.findViewById(id);
      if (vpMine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MineActivityHistoryBinding((LinearLayout) rootView, stlMine, vpMine);
    }
    // Reached only after a break, with id holding the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
