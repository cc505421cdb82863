/*
 * Binds the mine_activity_worker_center layout, exposing its LinearLayout root and two TextViews,
 * tv_mine_base_data and tv_mine_quarantine_hotel. The constructor is private, so instances come
 * only from bind, called directly or through either inflate overload. That makes bind the one
 * place that guarantees both fields are non-null.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineActivityWorkerCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMineBaseData;

  @NonNull
  public final TextView tvMineQuarantineHotel;

  private MineActivityWorkerCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMineBaseData, @NonNull TextView tvMineQuarantineHotel) {
    this.rootView = rootView;
    this.tvMineBaseData = tvMineBaseData;
    this.tvMineQuarantineHotel = tvMineQuarantineHotel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityWorkerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached, and the caller must
    // place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityWorkerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_worker_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityWorkerCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_mine_base_data;
      TextView tvMineBaseData = rootView.findViewById(id);
      if (tvMineBaseData == null) {
        break missingId;
      }

      id = R.id.tv_mine_quarantine_hotel;
      TextView tvMineQuarantineHotel = rootView.findViewById(id);
      if (tvMineQuarantineHotel == null) {
        break missingId;
      }

      return new MineActivityWorkerCenterBinding((LinearLayout) rootView, tvMineBaseData,
          tvMineQuarantineHotel);
    }
    // Reached only after a break, with id set to the lookup that failed; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
