/*
 * Binds the mine_dialog_auth_consent layout, exposing its LinearLayout root and a single TextView,
 * tv_mine_dismiss_dialog. The inflate overloads create the view tree and delegate to bind, which
 * resolves that one child or throws a NullPointerException naming it.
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
public final class MineDialogAuthConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMineDismissDialog;

  private MineDialogAuthConsentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMineDismissDialog) {
    this.rootView = rootView;
    this.tvMineDismissDialog = tvMineDismissDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to the constructor, the same object on every call.
    return rootView;
  }

  @NonNull
  public static MineDialogAuthConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogAuthConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout attributes become layout params only when a parent is given; with the
    // no-parent overload they are dropped.
    View root = inflater.inflate(R.layout.mine_dialog_auth_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogAuthConsentBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // findViewById searches rootView itself and all its descendants, so this TextView can sit at
      // any depth in the layout.
      id = R.id.tv_mine_dismiss_dialog;
      TextView tvMineDismissDialog = rootView.findViewById(id);
      if (tvMineDismissDialog == null) {
        break missingId;
      }

      return new MineDialogAuthConsentBinding((LinearLayout) rootView, tvMineDismissDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
