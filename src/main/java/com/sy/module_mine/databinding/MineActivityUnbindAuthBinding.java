/*
 * Builds a typed holder for the mine_activity_unbind_auth layout: a LinearLayout root with three
 * ImageViews and two TextViews. inflate creates the tree and passes it to bind, which resolves the
 * five ids in order. It returns a fully populated instance or throws with the name of the first
 * view it cannot find.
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

/**
 * 解绑第三方
 */
public final class MineActivityUnbindAuthBinding implements ViewBinding {
    /**
     * The root handed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
  
  @NonNull
  public final ImageView ivMineAvatar;
  
  @NonNull
  public final ImageView ivMineAvatarBg;
  
  @NonNull
  public final ImageView ivMineBack;
  
  @NonNull
  public final TextView tvMineCid;
  
  @NonNull
  public final TextView tvMineSubmit;
  
  /**
   * Only bind calls this, so instances exist only when all five views were found.
   */
  private MineActivityUnbindAuthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineAvatar, @NonNull ImageView ivMineAvatarBg,
      @NonNull ImageView ivMineBack, @NonNull TextView tvMineCid, @NonNull TextView tvMineSubmit) {
    this.rootView = rootView;
    this.ivMineAvatar = ivMineAvatar;
    this.ivMineAvatarBg = ivMineAvatarBg;
    this.ivMineBack = ivMineBack;
    this.tvMineCid = tvMineCid;
    this.tvMineSubmit = tvMineSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityUnbindAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUnbindAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets matching layout params; the attach happens below, if
    // at all.
    View root = inflater.inflate(R.layout.mine_activity_unbind_auth, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUnbindAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks here with id still set to it. For example, a missing
    // iv_mine_back stops the checks before tv_mine_cid and tv_mine_submit are tried.
    missingId: {
      id = R.id.iv_mine_avatar;
      ImageView ivMineAvatar = rootView.findViewById(id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mine_avatar_bg;
      ImageView ivMineAvatarBg = rootView.findViewById(id);
      if (ivMineAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_mine_back;
      ImageView ivMineBack = rootView.findViewById(id);
      if (ivMineBack == null) {
        break missingId;
      }

      id = R.id.tv_mine_cid;
      TextView tvMineCid = rootView.findViewById(id);
      if (tvMineCid == null) {
        break missingId;
      }

      id = R.id.tv_mine_submit;
      TextView tvMineSubmit = rootView.findViewById(id);
      if (tvMineSubmit == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not itself a LinearLayout.
      return new MineActivityUnbindAuthBinding((LinearLayout) rootView, ivMineAvatar, ivMineAvatarBg,
          ivMineBack, tvMineCid, tvMineSubmit);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
