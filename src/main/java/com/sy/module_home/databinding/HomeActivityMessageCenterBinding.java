/*
 * Binds the home_activity_message_center layout's RecyclerView, SmartRefreshLayout and TextView,
 * under a LinearLayout root, to public final fields. inflate creates the tree and delegates to
 * bind. bind looks each child up by id and builds the binding only when all three are found.
 * Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.sy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sy.module_home.R;

public final class HomeActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeMessage;

  @NonNull
  public final SmartRefreshLayout srlHomeMessage;

  @NonNull
  public final TextView tvHomeMessage;

  private HomeActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeMessage, @NonNull SmartRefreshLayout srlHomeMessage,
      @NonNull TextView tvHomeMessage) {
    this.rootView = rootView;
    this.rvHomeMessage = rvHomeMessage;
    this.srlHomeMessage = srlHomeMessage;
    this.tvHomeMessage = tvHomeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent, and the cast in
    // bind holds.
    View root = inflater.inflate(R.layout.home_activity_message_center, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMessageCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup jumps straight to the error path after this labeled block. id is set
    // before each lookup, so after a break it still holds the id that was not found. Example: if
    // rv_home_message exists but srl_home_message does not, the block exits with id equal to
    // R.id.srl_home_message.
    missingId: {
      id = R.id.rv_home_message;
      RecyclerView rvHomeMessage = rootView.findViewById(id);
      if (rvHomeMessage == null) {
        break missingId;
      }

      id = R.id.srl_home_message;
      SmartRefreshLayout srlHomeMessage = rootView.findViewById(id);
      if (srlHomeMessage == null) {
        break missingId;
      }

      id = R.id.tv_home_message;
      TextView tvHomeMessage = rootView.findViewById(id);
      if (tvHomeMessage == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. The root cast throws
      // ClassCastException if the passed view is not a LinearLayout.
      return new HomeActivityMessageCenterBinding((LinearLayout) rootView, rvHomeMessage,
          srlHomeMessage, tvHomeMessage);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example a
    // name ending in id/srl_home_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
