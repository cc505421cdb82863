/*
 * Binds the mine_activity_auth_manage layout, which holds three RadioButtons, the RadioGroup
 * rgMine, a RecyclerView and two text views. inflate builds the tree and calls bind. bind resolves
 * each view by id in declaration order and throws a NullPointerException with the resource name of
 * the first id not found. On success every field is final and non-null.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineActivityAuthManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three RadioButtons are separate fields, so callers can check or query each one directly.
   */
  @NonNull
  public final RadioButton rbtnMinePermanent;

  @NonNull
  public final RadioButton rbtnMineSix;

  @NonNull
  public final RadioButton rbtnMineThree;

  @NonNull
  public final RadioGroup rgMine;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView tvMineSet;

  @NonNull
  public final TextView tvMineSubmit;

  private MineActivityAuthManageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbtnMinePermanent, @NonNull RadioButton rbtnMineSix,
      @NonNull RadioButton rbtnMineThree, @NonNull RadioGroup rgMine,
      @NonNull RecyclerView rvMine, @NonNull TextView tvMineSet,
      @NonNull TextView tvMineSubmit) {
    this.rootView = rootView;
    this.rbtnMinePermanent = rbtnMinePermanent;
    this.rbtnMineSix = rbtnMineSix;
    this.rbtnMineThree = rbtnMineThree;
    this.rgMine = rgMine;
    this.rvMine = rvMine;
    this.tvMineSet = tvMineSet;
    this.tvMineSubmit = tvMineSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAuthManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAuthManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and addView is called separately, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_activity_auth_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAuthManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, which lets the error after the block name the exact
      // view that was absent.
      id = R.id.rbtn_mine_permanent;
      RadioButton rbtnMinePermanent = rootView.findViewById(id);
      if (rbtnMinePermanent == null) {
        break missingId;
      }

      id = R.id.rbtn_mine_six;
      RadioButton rbtnMineSix = rootView.findViewById(id);
      if (rbtnMineSix == null) {
        break missingId;
      }

      id = R.id.rbtn_mine_three;
      RadioButton rbtnMineThree = rootView.findViewById(id);
      if (rbtnMineThree == null) {
        break missingId;
      }

      // The view under rg_mine must be a RadioGroup or a subclass; any other view class throws
      // ClassCastException on this assignment.
      id = R.id.rg_mine;
      RadioGroup rgMine = rootView.findViewById(id);
      if (rgMine == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.tv_mine_set;
      TextView tvMineSet = rootView.findViewById(id);
      if (tvMineSet == null) {
        break missingId;
      }

      id = R.id.tv_mine_submit;
      TextView tvMineSubmit = rootView.findViewById(id);
      if (tvMineSubmit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new MineActivityAuthManageBinding((LinearLayout) rootView, rbtnMinePermanent,
          rbtnMineSix, rbtnMineThree, rgMine, rvMine, tvMineSet, tvMineSubmit);
    }
    // Example: with rbtn_mine_six missing, rbtnMinePermanent is found, the second check breaks,
    // and the message is the prefix plus the full resource name of rbtn_mine_six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
