/*
 * Binds the mine_activity_work_query layout and holds its LinearLayout root plus a
 * SlidingTabLayout (stl_mine) and a ViewPager (vp_mine). inflate builds the view tree and hands it
 * to bind. bind looks up both children in a fixed order and either returns a fully populated
 * binding or throws.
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

@SuppressWarnings("all")
public final class MineActivityWorkQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlMine;

  @NonNull
  public final ViewPager vpMine;

  private MineActivityWorkQueryBinding(@NonNull LinearLayout rootView,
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
  public static MineActivityWorkQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityWorkQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_work_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityWorkQueryBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found; for example, if stl_mine resolves but vp_mine does not, the message names vp_mine.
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

      // The cast requires the inflated layout's root to be a LinearLayout; any other root type
      // raises ClassCastException here.
      return new MineActivityWorkQueryBinding((LinearLayout) rootView, stlMine, vpMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
