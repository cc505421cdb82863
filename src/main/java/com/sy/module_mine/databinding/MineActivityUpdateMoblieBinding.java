/*
 * Builds a typed holder for the mine_activity_update_moblie layout: a LinearLayout root, two plain
 * EditText inputs and three TextViews. Both inflate paths end in bind, which resolves the five ids
 * in a fixed order. It constructs the object only when all of them are present, and otherwise
 * throws with the first missing view's name.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

/**
 * 换绑手机号
 */
public final class MineActivityUpdateMoblieBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed as LinearLayout so callers can use LinearLayout methods without a
     * cast.
     */
    @NonNull
    private final LinearLayout rootView;
  
  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final EditText etMineCode;
  
  @NonNull
  public final EditText etMineNewMoblie;
  
  @NonNull
  public final TextView tvMineCode;
  
  @NonNull
  public final TextView tvMineOldMoblie;
  
  @NonNull
  public final TextView tvMineSubmit;
  
  /**
   * Reachable only through bind, which has null-checked every argument beforehand.
   */
  private MineActivityUpdateMoblieBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMineCode, @NonNull EditText etMineNewMoblie,
      @NonNull TextView tvMineCode, @NonNull TextView tvMineOldMoblie,
      @NonNull TextView tvMineSubmit) {
    this.rootView = rootView;
    this.etMineCode = etMineCode;
    this.etMineNewMoblie = etMineNewMoblie;
    this.tvMineCode = tvMineCode;
    this.tvMineOldMoblie = tvMineOldMoblie;
    this.tvMineSubmit = tvMineSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityUpdateMoblieBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUpdateMoblieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; false keeps the inflater from attaching.
    View root = inflater.inflate(R.layout.mine_activity_update_moblie, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUpdateMoblieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If et_mine_code is missing, the remaining four ids are never
    // looked up, and only et_mine_code is reported.
    missingId: {
      id = R.id.et_mine_code;
      EditText etMineCode = rootView.findViewById(id);
      if (etMineCode == null) {
        break missingId;
      }

      id = R.id.et_mine_new_moblie;
      EditText etMineNewMoblie = rootView.findViewById(id);
      if (etMineNewMoblie == null) {
        break missingId;
      }

      id = R.id.tv_mine_code;
      TextView tvMineCode = rootView.findViewById(id);
      if (tvMineCode == null) {
        break missingId;
      }

      id = R.id.tv_mine_old_moblie;
      TextView tvMineOldMoblie = rootView.findViewById(id);
      if (tvMineOldMoblie == null) {
        break missingId;
      }

      id = R.id.tv_mine_submit;
      TextView tvMineSubmit = rootView.findViewById(id);
      if (tvMineSubmit == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout itself, or this cast throws ClassCastException.
      return new MineActivityUpdateMoblieBinding((LinearLayout) rootView, etMineCode, etMineNewMoblie,
          tvMineCode, tvMineOldMoblie, tvMineSubmit);
    }
    // Renders the failing id as its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
