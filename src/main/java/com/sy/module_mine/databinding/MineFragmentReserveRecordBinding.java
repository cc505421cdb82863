/*
 * Binds the mine_fragment_reserve_record layout: a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. inflate inflates without attaching, optionally adds the root to the parent,
 * then calls bind, which resolves both IDs in turn and constructs the holder only if each lookup
 * succeeded.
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

public final class MineFragmentReserveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMineReserve;

  @NonNull
  public final SmartRefreshLayout srlMineReserve;

  private MineFragmentReserveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMineReserve, @NonNull SmartRefreshLayout srlMineReserve) {
    this.rootView = rootView;
    this.rvMineReserve = rvMineReserve;
    this.srlMineReserve = srlMineReserve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentReserveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentReserveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes inflate return the layout root itself, which is what bind expects and
    // what getRoot later returns.
    View root = inflater.inflate(R.layout.mine_fragment_reserve_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentReserveRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first missing view; with rv_mine_reserve found but srl_mine_reserve
      // missing, id equals R.id.srl_mine_reserve at the break and that name is reported.
      id = R.id.rv_mine_reserve;
      RecyclerView rvMineReserve = rootView.findViewById(id);
      if (rvMineReserve == null) {
        break missingId;
      }

      id = R.id.srl_mine_reserve;
      SmartRefreshLayout srlMineReserve = rootView.findViewById(id);
      if (srlMineReserve == null) {
        break missingId;
      }

      // The cast ties bind to a LinearLayout root; other root types throw ClassCastException.
      return new MineFragmentReserveRecordBinding((LinearLayout) rootView, rvMineReserve, srlMineReserve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
