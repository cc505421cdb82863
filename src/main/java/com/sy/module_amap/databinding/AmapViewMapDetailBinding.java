/*
 * Binds a layout rooted in a ConstraintLayout to typed references for its eleven child views, so
 * callers avoid repeated lookups. Both inflate overloads build the view tree from
 * R.layout.amap_view_map_detail and pass its root to bind. bind looks up each child by ID, throws
 * on the first one it cannot find, and otherwise hands all of them to the private constructor. The
 * resulting object keeps the root, which getRoot returns, and exposes each child as a public final
 * field.
 */
package com.sy.module_amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_amap.R;

public final class AmapViewMapDetailBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, matching the TextView lookup of R.id.iv_map_address in bind.
   */
  @NonNull
  public final TextView ivMapAddress;

  @NonNull
  public final ImageView ivMapAddressDetail;

  @NonNull
  public final TextView ivMapPhone;

  @NonNull
  public final LinearLayout llMapAntiepidemic;

  @NonNull
  public final LinearLayout llMapMedical;

  @NonNull
  public final TextView tvMapAddress;

  @NonNull
  public final TextView tvMapAntiepidemic;

  /**
   * Typed as ImageView, matching the ImageView lookup of R.id.tv_map_detail_phone in bind.
   */
  @NonNull
  public final ImageView tvMapDetailPhone;

  @NonNull
  public final TextView tvMapMedical;

  @NonNull
  public final TextView tvMapMobile;

  @NonNull
  public final TextView tvMapTitle;

  /**
   * Private, so instances come only from bind, after every view has been found; the constructor
   * stores the references without checking them.
   */
  private AmapViewMapDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivMapAddress,
      @NonNull ImageView ivMapAddressDetail, @NonNull TextView ivMapPhone,
      @NonNull LinearLayout llMapAntiepidemic, @NonNull LinearLayout llMapMedical,
      @NonNull TextView tvMapAddress, @NonNull TextView tvMapAntiepidemic,
      @NonNull ImageView tvMapDetailPhone, @NonNull TextView tvMapMedical,
      @NonNull TextView tvMapMobile, @NonNull TextView tvMapTitle) {
    this.rootView = rootView;
    this.ivMapAddress = ivMapAddress;
    this.ivMapAddressDetail = ivMapAddressDetail;
    this.ivMapPhone = ivMapPhone;
    this.llMapAntiepidemic = llMapAntiepidemic;
    this.llMapMedical = llMapMedical;
    this.tvMapAddress = tvMapAddress;
    this.tvMapAntiepidemic = tvMapAntiepidemic;
    this.tvMapDetailPhone = tvMapDetailPhone;
    this.tvMapMedical = tvMapMedical;
    this.tvMapMobile = tvMapMobile;
    this.tvMapTitle = tvMapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmapViewMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmapViewMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply LayoutParams for the root without adding
    // it. Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.amap_view_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmapViewMapDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // ID of the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order; if several views are absent, only the first in this sequence
      // is reported.
      id = R.id.iv_map_address;
      TextView ivMapAddress = rootView.findViewById(id);
      if (ivMapAddress == null) {
        break missingId;
      }

      id = R.id.iv_map_address_detail;
      ImageView ivMapAddressDetail = rootView.findViewById(id);
      if (ivMapAddressDetail == null) {
        break missingId;
      }

      id = R.id.iv_map_phone;
      TextView ivMapPhone = rootView.findViewById(id);
      if (ivMapPhone == null) {
        break missingId;
      }

      id = R.id.ll_map_antiepidemic;
      LinearLayout llMapAntiepidemic = rootView.findViewById(id);
      if (llMapAntiepidemic == null) {
        break missingId;
      }

      id = R.id.ll_map_medical;
      LinearLayout llMapMedical = rootView.findViewById(id);
      if (llMapMedical == null) {
        break missingId;
      }

      id = R.id.tv_map_address;
      TextView tvMapAddress = rootView.findViewById(id);
      if (tvMapAddress == null) {
        break missingId;
      }

      id = R.id.tv_map_antiepidemic;
      TextView tvMapAntiepidemic = rootView.findViewById(id);
      if (tvMapAntiepidemic == null) {
        break missingId;
      }

      id = R.id.tv_map_detail_phone;
      ImageView tvMapDetailPhone = rootView.findViewById(id);
      if (tvMapDetailPhone == null) {
        break missingId;
      }

      id = R.id.tv_map_medical;
      TextView tvMapMedical = rootView.findViewById(id);
      if (tvMapMedical == null) {
        break missingId;
      }

      id = R.id.tv_map_mobile;
      TextView tvMapMobile = rootView.findViewById(id);
      if (tvMapMobile == null) {
        break missingId;
      }

      id = R.id.tv_map_title;
      TextView tvMapTitle = rootView.findViewById(id);
      if (tvMapTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AmapViewMapDetailBinding((ConstraintLayout) rootView, ivMapAddress,
          ivMapAddressDetail, ivMapPhone, llMapAntiepidemic, llMapMedical, tvMapAddress,
          tvMapAntiepidemic, tvMapDetailPhone, tvMapMedical, tvMapMobile, tvMapTitle);
    }
    // Reached only through a break; the resource name, of the form package:id/name, tells which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
