/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up the logo image and three text views by id. If any id cannot be found, bind
 * fails fast with a NullPointerException naming the first missing id; otherwise it returns a
 * holder whose root is the layout's top LinearLayout. Callers use getRoot as the content view and
 * the public fields to set text or attach listeners.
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

public final class MineActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root is the view that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineAboutLogo;

  @NonNull
  public final TextView tvMinePrivacyAgreement;

  @NonNull
  public final TextView tvMineUserAgreement;

  @NonNull
  public final TextView tvMineVersion;

  private MineActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineAboutLogo, @NonNull TextView tvMinePrivacyAgreement,
      @NonNull TextView tvMineUserAgreement, @NonNull TextView tvMineVersion) {
    this.rootView = rootView;
    this.ivMineAboutLogo = ivMineAboutLogo;
    this.tvMinePrivacyAgreement = tvMinePrivacyAgreement;
    this.tvMineUserAgreement = tvMineUserAgreement;
    this.tvMineVersion = tvMineVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are applied to the root when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are used, and attaching is done separately
    // below; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mine_about_logo;
      ImageView ivMineAboutLogo = rootView.findViewById(id);
      if (ivMineAboutLogo == null) {
        break missingId;
      }

      id = R.id.tv_mine_privacy_agreement;
      TextView tvMinePrivacyAgreement = rootView.findViewById(id);
      if (tvMinePrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_agreement;
      TextView tvMineUserAgreement = rootView.findViewById(id);
      if (tvMineUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_mine_version;
      TextView tvMineVersion = rootView.findViewById(id);
      if (tvMineVersion == null) {
        break missingId;
      }

      return new MineActivityAboutBinding((LinearLayout) rootView, ivMineAboutLogo,
          tvMinePrivacyAgreement, tvMineUserAgreement, tvMineVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
