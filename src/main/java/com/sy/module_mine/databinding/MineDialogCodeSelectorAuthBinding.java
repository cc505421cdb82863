/*
 * Binds the mine_dialog_code_selector_auth layout and holds its LinearLayout root and three
 * TextViews: tv_mine_dismiss, tv_mine_sign and tv_mine_wii. The inflate overloads build the tree,
 * optionally attach it to a parent, then delegate to bind. bind resolves the three ids in that
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * absent one.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineDialogCodeSelectorAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMineDismiss;

  @NonNull
  public final TextView tvMineSign;

  @NonNull
  public final TextView tvMineWii;

  private MineDialogCodeSelectorAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMineDismiss, @NonNull TextView tvMineSign, @NonNull TextView tvMineWii) {
    this.rootView = rootView;
    this.tvMineDismiss = tvMineDismiss;
    this.tvMineSign = tvMineSign;
    this.tvMineWii = tvMineWii;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogCodeSelectorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogCodeSelectorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_dialog_code_selector_auth, parent, false);
    // Attaching after inflation, rather than through the inflater's own flag, means bind always
    // receives the layout's root and not the parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogCodeSelectorAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Any of the three lookups may fail; the message uses getResourceName(id), so a missing
      // tv_mine_wii is reported by its full resource name rather than a bare integer.
      id = R.id.tv_mine_dismiss;
      TextView tvMineDismiss = rootView.findViewById(id);
      if (tvMineDismiss == null) {
        break missingId;
      }

      id = R.id.tv_mine_sign;
      TextView tvMineSign = rootView.findViewById(id);
      if (tvMineSign == null) {
        break missingId;
      }

      id = R.id.tv_mine_wii;
      TextView tvMineWii = rootView.findViewById(id);
      if (tvMineWii == null) {
        break missingId;
      }

      return new MineDialogCodeSelectorAuthBinding((LinearLayout) rootView, tvMineDismiss,
          tvMineSign, tvMineWii);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
