/*
 * Holds the views of the address list screen. inflate creates the layout, and bind resolves a
 * RecyclerView, a SmartRefreshLayout and a text view by id, throwing a NullPointerException that
 * names the first missing id. The returned object keeps these views as final fields, so callers
 * can set an adapter, refresh listeners and click handlers without further lookups.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sy.module_mine.R;

public final class MineActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMineAddress;

  @NonNull
  public final SmartRefreshLayout srlMineAddress;

  @NonNull
  public final TextView tvMineNicknameAdd;

  private MineActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMineAddress, @NonNull SmartRefreshLayout srlMineAddress,
      @NonNull TextView tvMineNicknameAdd) {
    this.rootView = rootView;
    this.rvMineAddress = rvMineAddress;
    this.srlMineAddress = srlMineAddress;
    this.tvMineNicknameAdd = tvMineNicknameAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before searching, so when a check breaks out of the labeled
      // block the error below reports exactly that id. For example, a missing srl_mine_address
      // leaves id at R.id.srl_mine_address, and the list view found before it is dropped.
      id = R.id.rv_mine_address;
      RecyclerView rvMineAddress = rootView.findViewById(id);
      if (rvMineAddress == null) {
        break missingId;
      }

      id = R.id.srl_mine_address;
      SmartRefreshLayout srlMineAddress = rootView.findViewById(id);
      if (srlMineAddress == null) {
        break missingId;
      }

      id = R.id.tv_mine_nickname_add;
      TextView tvMineNicknameAdd = rootView.findViewById(id);
      if (tvMineNicknameAdd == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MineActivityAddressBinding((LinearLayout) rootView, rvMineAddress,
          srlMineAddress, tvMineNicknameAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
