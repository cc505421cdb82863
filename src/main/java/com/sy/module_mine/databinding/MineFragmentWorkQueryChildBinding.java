/*
 * Wraps the mine_fragment_work_query_child layout, a LinearLayout root holding a RecyclerView and
 * a SmartRefreshLayout. Calls flow from either inflate overload into bind, which resolves rv_mine
 * then srl_mine and passes both to the private constructor, so the public fields are never null
 * once the holder exists.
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

public final class MineFragmentWorkQueryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final SmartRefreshLayout srlMine;

  private MineFragmentWorkQueryChildBinding(@NonNull LinearLayout rootView,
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
  public static MineFragmentWorkQueryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentWorkQueryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root, which bind needs;
    // attaching happens afterwards, when requested.
    View root = inflater.inflate(R.layout.mine_fragment_work_query_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentWorkQueryChildBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Because id is set before each search, a failure on either lookup leaves id naming the view
      // that was absent.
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

      // rootView must be a LinearLayout for this cast to succeed.
      return new MineFragmentWorkQueryChildBinding((LinearLayout) rootView, rvMine, srlMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
