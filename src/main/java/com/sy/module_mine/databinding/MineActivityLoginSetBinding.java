/*
 * Binds the mine_activity_login_set layout: a LinearLayout root with an included title section, a
 * LinearLayout, two Switches and two TextViews. The included section is first found as a View and
 * then wrapped in its own MineIncludeTitleBinding, and the outer holder keeps that nested object
 * instead of the raw view. Both inflate overloads end in bind, which checks six ids in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineActivityLoginSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the included view with id appbar_mine, so its children are
   * reached through this object.
   */
  @NonNull
  public final MineIncludeTitleBinding appbarMine;

  @NonNull
  public final LinearLayout llMinePasswordSetting;

  /**
   * The two Switch fields expose on/off state directly; this class only finds them and sets no
   * listeners or initial state.
   */
  @NonNull
  public final Switch switchLoginFingerprint;

  @NonNull
  public final Switch switchLoginGesture;

  @NonNull
  public final TextView tvMineMobile;

  @NonNull
  public final TextView tvMineUnlock;

  /**
   * Receives the nested binding, not the raw included view, and assigns each field once.
   */
  private MineActivityLoginSetBinding(@NonNull LinearLayout rootView,
      @NonNull MineIncludeTitleBinding appbarMine,
      @NonNull LinearLayout llMinePasswordSetting,
      @NonNull Switch switchLoginFingerprint,
      @NonNull Switch switchLoginGesture,
      @NonNull TextView tvMineMobile,
      @NonNull TextView tvMineUnlock) {
    this.rootView = rootView;
    this.appbarMine = appbarMine;
    this.llMinePasswordSetting = llMinePasswordSetting;
    this.switchLoginFingerprint = switchLoginFingerprint;
    this.switchLoginGesture = switchLoginGesture;
    this.tvMineMobile = tvMineMobile;
    this.tvMineUnlock = tvMineUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLoginSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLoginSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind can work on the root itself; attaching, when requested, follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_login_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLoginSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      // Only the root of the included layout is checked for null here; its children are handled by
      // MineIncludeTitleBinding.bind.
      id = R.id.appbar_mine;
      View appbarMine = rootView.findViewById(id);
      if (appbarMine == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so it already exists even if
      // a later id turns out to be missing and the method throws.
      MineIncludeTitleBinding binding_appbarMine = MineIncludeTitleBinding.bind(appbarMine);

      id = R.id.ll_mine_password_setting;
      LinearLayout llMinePasswordSetting = rootView.findViewById(id);
      if (llMinePasswordSetting == null) {
        break missingId;
      }

      id = R.id.switch_login_fingerprint;
      Switch switchLoginFingerprint = rootView.findViewById(id);
      if (switchLoginFingerprint == null) {
        break missingId;
      }

      id = R.id.switch_login_gesture;
      Switch switchLoginGesture = rootView.findViewById(id);
      if (switchLoginGesture == null) {
        break missingId;
      }

      id = R.id.tv_mine_mobile;
      TextView tvMineMobile = rootView.findViewById(id);
      if (tvMineMobile == null) {
        break missingId;
      }

      id = R.id.tv_mine_unlock;
      TextView tvMineUnlock = rootView.findViewById(id);
      if (tvMineUnlock == null) {
        break missingId;
      }

      // Passes binding_appbarMine rather than the found View, matching the field's type; the root
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MineActivityLoginSetBinding((LinearLayout) rootView, binding_appbarMine,
          llMinePasswordSetting, switchLoginFingerprint, switchLoginGesture, tvMineMobile,
          tvMineUnlock);
    }
    // Reached only by a break in the block above; with appbar_mine present but tv_mine_unlock
    // missing, the message names tv_mine_unlock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
