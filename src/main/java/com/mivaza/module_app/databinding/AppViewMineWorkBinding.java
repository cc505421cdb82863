/*
 * Collects twenty-two required child views of the app_view_mine_work layout under a
 * ConstraintLayout root: two Group helpers, images, a LinearLayout, a RadioGroup with two
 * RadioButtons, many text views and three plain Views. inflate creates the tree and delegates to
 * bind. bind resolves every id from the root in a fixed order and only then calls the private
 * constructor, so a binding either holds all twenty-two views or is never created. Callers read
 * the public final fields directly; nothing here changes the views after binding.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppViewMineWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper. A visibility set on a Group is applied to every view it
   * references, so one call can show or hide a whole set of the views listed below.
   */
  @NonNull
  public final Group groupAppReserveView;

  @NonNull
  public final Group groupAppWorkView;

  @NonNull
  public final ImageView ivMineReserveWait;

  @NonNull
  public final ImageView ivMineWorkGoing;

  @NonNull
  public final TextView ivMineWorkGoingCount;

  @NonNull
  public final LinearLayout llMineWork;

  @NonNull
  public final RadioButton rbtnMineLeft;

  @NonNull
  public final RadioButton rbtnMineRight;

  /**
   * bind looks up the RadioGroup and both RadioButtons separately from the root, so it does not
   * check that the two buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgMine;

  @NonNull
  public final TextView tvMineReserveAll;

  @NonNull
  public final TextView tvMineReserveAllCount;

  @NonNull
  public final TextView tvMineReserveCancel;

  @NonNull
  public final TextView tvMineReserveSucceed;

  @NonNull
  public final TextView tvMineReserveSucceedCount;

  @NonNull
  public final TextView tvMineWorkAll;

  @NonNull
  public final TextView tvMineWorkAllCount;

  @NonNull
  public final TextView tvMineWorkCommit;

  @NonNull
  public final TextView tvMineWorkFinish;

  @NonNull
  public final TextView tvMineWorkGoing;

  /**
   * These three are held as plain View, so bind accepts any widget class under their ids, and
   * callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View viewMineReserve;

  @NonNull
  public final View viewMineWork;

  @NonNull
  public final View viewMineWorkGoing;

  private AppViewMineWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAppReserveView, @NonNull Group groupAppWorkView,
      @NonNull ImageView ivMineReserveWait, @NonNull ImageView ivMineWorkGoing,
      @NonNull TextView ivMineWorkGoingCount, @NonNull LinearLayout llMineWork,
      @NonNull RadioButton rbtnMineLeft, @NonNull RadioButton rbtnMineRight,
      @NonNull RadioGroup rgMine, @NonNull TextView tvMineReserveAll,
      @NonNull TextView tvMineReserveAllCount, @NonNull TextView tvMineReserveCancel,
      @NonNull TextView tvMineReserveSucceed, @NonNull TextView tvMineReserveSucceedCount,
      @NonNull TextView tvMineWorkAll, @NonNull TextView tvMineWorkAllCount,
      @NonNull TextView tvMineWorkCommit, @NonNull TextView tvMineWorkFinish,
      @NonNull TextView tvMineWorkGoing, @NonNull View viewMineReserve, @NonNull View viewMineWork,
      @NonNull View viewMineWorkGoing) {
    this.rootView = rootView;
    this.groupAppReserveView = groupAppReserveView;
    this.groupAppWorkView = groupAppWorkView;
    this.ivMineReserveWait = ivMineReserveWait;
    this.ivMineWorkGoing = ivMineWorkGoing;
    this.ivMineWorkGoingCount = ivMineWorkGoingCount;
    this.llMineWork = llMineWork;
    this.rbtnMineLeft = rbtnMineLeft;
    this.rbtnMineRight = rbtnMineRight;
    this.rgMine = rgMine;
    this.tvMineReserveAll = tvMineReserveAll;
    this.tvMineReserveAllCount = tvMineReserveAllCount;
    this.tvMineReserveCancel = tvMineReserveCancel;
    this.tvMineReserveSucceed = tvMineReserveSucceed;
    this.tvMineReserveSucceedCount = tvMineReserveSucceedCount;
    this.tvMineWorkAll = tvMineWorkAll;
    this.tvMineWorkAllCount = tvMineWorkAllCount;
    this.tvMineWorkCommit = tvMineWorkCommit;
    this.tvMineWorkFinish = tvMineWorkFinish;
    this.tvMineWorkGoing = tvMineWorkGoing;
    this.viewMineReserve = viewMineReserve;
    this.viewMineWork = viewMineWork;
    this.viewMineWorkGoing = viewMineWorkGoing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate addView
    // call, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_view_mine_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewMineWorkBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    // If both rg_mine and view_mine_work were absent, the message names rg_mine, because it is
    // tried ninth and view_mine_work twenty-first. The labeled break jumps past the return
    // straight to the throw below, with id set.
    missingId: {
      id = R.id.group_app_reserve_view;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type on assignment. A view of another class under this id therefore throws
      // ClassCastException instead of the missing-view exception.
      Group groupAppReserveView = rootView.findViewById(id);
      if (groupAppReserveView == null) {
        break missingId;
      }

      id = R.id.group_app_work_view;
      Group groupAppWorkView = rootView.findViewById(id);
      if (groupAppWorkView == null) {
        break missingId;
      }

      id = R.id.iv_mine_reserve_wait;
      ImageView ivMineReserveWait = rootView.findViewById(id);
      if (ivMineReserveWait == null) {
        break missingId;
      }

      id = R.id.iv_mine_work_going;
      ImageView ivMineWorkGoing = rootView.findViewById(id);
      if (ivMineWorkGoing == null) {
        break missingId;
      }

      id = R.id.iv_mine_work_going_count;
      TextView ivMineWorkGoingCount = rootView.findViewById(id);
      if (ivMineWorkGoingCount == null) {
        break missingId;
      }

      id = R.id.ll_mine_work;
      LinearLayout llMineWork = rootView.findViewById(id);
      if (llMineWork == null) {
        break missingId;
      }

      id = R.id.rbtn_mine_left;
      RadioButton rbtnMineLeft = rootView.findViewById(id);
      if (rbtnMineLeft == null) {
        break missingId;
      }

      id = R.id.rbtn_mine_right;
      RadioButton rbtnMineRight = rootView.findViewById(id);
      if (rbtnMineRight == null) {
        break missingId;
      }

      id = R.id.rg_mine;
      RadioGroup rgMine = rootView.findViewById(id);
      if (rgMine == null) {
        break missingId;
      }

      id = R.id.tv_mine_reserve_all;
      TextView tvMineReserveAll = rootView.findViewById(id);
      if (tvMineReserveAll == null) {
        break missingId;
      }

      id = R.id.tv_mine_reserve_all_count;
      TextView tvMineReserveAllCount = rootView.findViewById(id);
      if (tvMineReserveAllCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_reserve_cancel;
      TextView tvMineReserveCancel = rootView.findViewById(id);
      if (tvMineReserveCancel == null) {
        break missingId;
      }

      id = R.id.tv_mine_reserve_succeed;
      TextView tvMineReserveSucceed = rootView.findViewById(id);
      if (tvMineReserveSucceed == null) {
        break missingId;
      }

      id = R.id.tv_mine_reserve_succeed_count;
      TextView tvMineReserveSucceedCount = rootView.findViewById(id);
      if (tvMineReserveSucceedCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_work_all;
      TextView tvMineWorkAll = rootView.findViewById(id);
      if (tvMineWorkAll == null) {
        break missingId;
      }

      id = R.id.tv_mine_work_all_count;
      TextView tvMineWorkAllCount = rootView.findViewById(id);
      if (tvMineWorkAllCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_work_commit;
      TextView tvMineWorkCommit = rootView.findViewById(id);
      if (tvMineWorkCommit == null) {
        break missingId;
      }

      id = R.id.tv_mine_work_finish;
      TextView tvMineWorkFinish = rootView.findViewById(id);
      if (tvMineWorkFinish == null) {
        break missingId;
      }

      id = R.id.tv_mine_work_going;
      TextView tvMineWorkGoing = rootView.findViewById(id);
      if (tvMineWorkGoing == null) {
        break missingId;
      }

      id = R.id.view_mine_reserve;
      View viewMineReserve = rootView.findViewById(id);
      if (viewMineReserve == null) {
        break missingId;
      }

      id = R.id.view_mine_work;
      View viewMineWork = rootView.findViewById(id);
      if (viewMineWork == null) {
        break missingId;
      }

      id = R.id.view_mine_work_going;
      View viewMineWorkGoing = rootView.findViewById(id);
      if (viewMineWorkGoing == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the root cast still requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new AppViewMineWorkBinding((ConstraintLayout) rootView, groupAppReserveView,
          groupAppWorkView, ivMineReserveWait, ivMineWorkGoing, ivMineWorkGoingCount, llMineWork,
          rbtnMineLeft, rbtnMineRight, rgMine, tvMineReserveAll, tvMineReserveAllCount,
          tvMineReserveCancel, tvMineReserveSucceed, tvMineReserveSucceedCount, tvMineWorkAll,
          tvMineWorkAllCount, tvMineWorkCommit, tvMineWorkFinish, tvMineWorkGoing, viewMineReserve,
          viewMineWork, viewMineWorkGoing);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message identifies the missing view by its layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
