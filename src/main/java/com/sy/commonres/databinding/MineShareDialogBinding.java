/*
 * Binds the mine_share_dialog layout, whose LinearLayout root holds four text views for the
 * cancel, friends, link and wechat entries. Either inflate overload builds the tree and passes its
 * root to bind. bind resolves the four ids in a fixed order and builds the binding only if every
 * one is found. Otherwise it throws, naming the first id it could not find.
 */
package com.sy.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class MineShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareCancelDialog;

  @NonNull
  public final TextView tvShareFriendsDialog;

  @NonNull
  public final TextView tvShareLinkDialog;

  @NonNull
  public final TextView tvShareWechatDialog;

  private MineShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareCancelDialog, @NonNull TextView tvShareFriendsDialog,
      @NonNull TextView tvShareLinkDialog, @NonNull TextView tvShareWechatDialog) {
    this.rootView = rootView;
    this.tvShareCancelDialog = tvShareCancelDialog;
    this.tvShareFriendsDialog = tvShareFriendsDialog;
    this.tvShareLinkDialog = tvShareLinkDialog;
    this.tvShareWechatDialog = tvShareWechatDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_share_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineShareDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if the cancel and friends views exist but
    // tv_share_link_dialog does not, the third break leaves id as R.id.tv_share_link_dialog and
    // the wechat lookup is never tried.
    missingId: {
      id = R.id.tv_share_cancel_dialog;
      TextView tvShareCancelDialog = rootView.findViewById(id);
      if (tvShareCancelDialog == null) {
        break missingId;
      }

      id = R.id.tv_share_friends_dialog;
      TextView tvShareFriendsDialog = rootView.findViewById(id);
      if (tvShareFriendsDialog == null) {
        break missingId;
      }

      id = R.id.tv_share_link_dialog;
      TextView tvShareLinkDialog = rootView.findViewById(id);
      if (tvShareLinkDialog == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_dialog;
      TextView tvShareWechatDialog = rootView.findViewById(id);
      if (tvShareWechatDialog == null) {
        break missingId;
      }

      return new MineShareDialogBinding((LinearLayout) rootView, tvShareCancelDialog,
          tvShareFriendsDialog, tvShareLinkDialog, tvShareWechatDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
