/*
 * Binds the mine_activity_workbench layout: a LinearLayout root holding a ConstraintLayout, a
 * RecyclerView, a Switch and a plain View with id view_mine_divider. bind checks the four ids in
 * the order cl_mine, rv_mine, switch_mine, view_mine_divider and stops at the first absent one. So
 * each failure reports only one missing view, even when several are absent.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineActivityWorkbenchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final RecyclerView rvMine;

  /**
   * Assigned from findViewById's generic result, so the layout must declare a view assignable to
   * Switch under this id, or bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Switch switchMine;

  /**
   * Typed only as View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewMineDivider;

  private MineActivityWorkbenchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMine, @NonNull RecyclerView rvMine, @NonNull Switch switchMine,
      @NonNull View viewMineDivider) {
    this.rootView = rootView;
    this.clMine = clMine;
    this.rvMine = rvMine;
    this.switchMine = switchMine;
    this.viewMineDivider = viewMineDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_workbench, parent, false);
    // Attaching with a null parent would fail at addView, so callers that pass true must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityWorkbenchBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cl_mine;
      ConstraintLayout clMine = rootView.findViewById(id);
      if (clMine == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.switch_mine;
      Switch switchMine = rootView.findViewById(id);
      if (switchMine == null) {
        break missingId;
      }

      id = R.id.view_mine_divider;
      View viewMineDivider = rootView.findViewById(id);
      if (viewMineDivider == null) {
        break missingId;
      }

      return new MineActivityWorkbenchBinding((LinearLayout) rootView, clMine, rvMine, switchMine,
          viewMineDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
