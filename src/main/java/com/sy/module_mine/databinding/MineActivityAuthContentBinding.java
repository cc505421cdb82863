/*
 * Binds the mine_activity_auth_content layout. inflate creates the view tree and passes its root
 * to bind, which finds a RecyclerView and three text views by id. A missing id ends binding with a
 * NullPointerException naming that id; otherwise the returned holder exposes the views as final
 * fields and the LinearLayout root through getRoot.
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

import com.sy.module_mine.R;

public final class MineActivityAuthContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView tvMineAllCheck;

  @NonNull
  public final TextView tvMineSubmit;

  @NonNull
  public final TextView tvMineToolbarRight;

  private MineActivityAuthContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMine, @NonNull TextView tvMineAllCheck,
      @NonNull TextView tvMineSubmit, @NonNull TextView tvMineToolbarRight) {
    this.rootView = rootView;
    this.rvMine = rvMine;
    this.tvMineAllCheck = tvMineAllCheck;
    this.tvMineSubmit = tvMineSubmit;
    this.tvMineToolbarRight = tvMineToolbarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAuthContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAuthContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_auth_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAuthContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Other bindings use the same rv_mine id, but this lookup searches only this rootView's
      // subtree, so it finds only the list in this layout.
      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.tv_mine_all_check;
      TextView tvMineAllCheck = rootView.findViewById(id);
      if (tvMineAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_mine_submit;
      TextView tvMineSubmit = rootView.findViewById(id);
      if (tvMineSubmit == null) {
        break missingId;
      }

      id = R.id.tv_mine_toolbar_right;
      TextView tvMineToolbarRight = rootView.findViewById(id);
      if (tvMineToolbarRight == null) {
        break missingId;
      }

      return new MineActivityAuthContentBinding((LinearLayout) rootView, rvMine, tvMineAllCheck,
          tvMineSubmit, tvMineToolbarRight);
    }
    // The labeled block is left only by a break, so reaching here means id holds the failed
    // lookup. For a missing tv_mine_submit, id equals R.id.tv_mine_submit, and the two views found
    // earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
