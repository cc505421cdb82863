/*
 * Exposes the RecyclerView and the SmartRefreshLayout of the mine_fragment_mine_work_common layout
 * under a LinearLayout root. Callers either inflate, which delegates to bind on the new root, or
 * call bind on an existing view; bind checks both IDs before building the holder.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sy.module_mine.R;

public final class MineFragmentMineWorkCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final SmartRefreshLayout srlMine;

  private MineFragmentMineWorkCommonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMine, @NonNull SmartRefreshLayout srlMine) {
    this.rootView = rootView;
    this.rvMine = rvMine;
    this.srlMine = srlMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMineWorkCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMineWorkCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.mine_fragment_mine_work_common, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMineWorkCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // rv_mine is checked before srl_mine; if both are missing, the exception names rv_mine only.
      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.srl_mine;
      SmartRefreshLayout srlMine = rootView.findViewById(id);
      if (srlMine == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, otherwise the cast throws ClassCastException
      // even though both children were found.
      return new MineFragmentMineWorkCommonBinding((LinearLayout) rootView, rvMine, srlMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
