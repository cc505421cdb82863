/*
 * Binds the mine_activity_license_show layout: a LinearLayout root with two ImageViews, an inner
 * LinearLayout and two TextViews. Whether the view comes from inflate or from a caller, bind
 * checks five ids in fixed order and returns a holder only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing id. Fields are final and set once, so one
 * instance always points at the same views.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineActivityLicenseShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain ImageView; this class sets no image on it and leaves its content to callers.
   */
  @NonNull
  public final ImageView ivLicenseShowBarCode;

  @NonNull
  public final ImageView ivLicenseShowQrCode;

  @NonNull
  public final LinearLayout llMineBottom;

  @NonNull
  public final TextView tvLicenseShowCode;

  @NonNull
  public final TextView tvLicenseShowName;

  /**
   * Private, so callers cannot pair views from different layouts; bind is the only caller.
   */
  private MineActivityLicenseShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLicenseShowBarCode, @NonNull ImageView ivLicenseShowQrCode,
      @NonNull LinearLayout llMineBottom, @NonNull TextView tvLicenseShowCode,
      @NonNull TextView tvLicenseShowName) {
    this.rootView = rootView;
    this.ivLicenseShowBarCode = ivLicenseShowBarCode;
    this.ivLicenseShowQrCode = ivLicenseShowQrCode;
    this.llMineBottom = llMineBottom;
    this.tvLicenseShowCode = tvLicenseShowCode;
    this.tvLicenseShowName = tvLicenseShowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLicenseShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLicenseShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be passed to bind; if attaching is requested,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.mine_activity_license_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLicenseShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Every failure leaves this block by break, skipping the return, so control reaches the throw
    // below only with id set to a view that was not found. Order matters for the message: with
    // both iv_license_show_qr_code and tv_license_show_name absent, it names
    // iv_license_show_qr_code.
    missingId: {
      id = R.id.iv_license_show_bar_code;
      ImageView ivLicenseShowBarCode = rootView.findViewById(id);
      if (ivLicenseShowBarCode == null) {
        break missingId;
      }

      id = R.id.iv_license_show_qr_code;
      ImageView ivLicenseShowQrCode = rootView.findViewById(id);
      if (ivLicenseShowQrCode == null) {
        break missingId;
      }

      id = R.id.ll_mine_bottom;
      LinearLayout llMineBottom = rootView.findViewById(id);
      if (llMineBottom == null) {
        break missingId;
      }

      id = R.id.tv_license_show_code;
      TextView tvLicenseShowCode = rootView.findViewById(id);
      if (tvLicenseShowCode == null) {
        break missingId;
      }

      id = R.id.tv_license_show_name;
      TextView tvLicenseShowName = rootView.findViewById(id);
      if (tvLicenseShowName == null) {
        break missingId;
      }

      // The root argument is cast, not looked up, so a root of another type fails here with
      // ClassCastException.
      return new MineActivityLicenseShowBinding((LinearLayout) rootView, ivLicenseShowBarCode,
          ivLicenseShowQrCode, llMineBottom, tvLicenseShowCode, tvLicenseShowName);
    }
    // The message ends with the name from getResourceName in package:id/name form, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
