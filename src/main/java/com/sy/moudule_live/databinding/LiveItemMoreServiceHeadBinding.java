/*
 * Typed access to the live_item_more_service_head layout, a LinearLayout root holding one title
 * TextView. inflate builds the tree detached, optionally adds it to the parent, and passes it to
 * bind, which resolves the one child or throws.
 */
package com.sy.moudule_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.moudule_live.R;

public final class LiveItemMoreServiceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHomeTitleItem;

  private LiveItemMoreServiceHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHomeTitleItem) {
    this.rootView = rootView;
    this.tvHomeTitleItem = tvHomeTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemMoreServiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemMoreServiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_more_service_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemMoreServiceHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one child, the ID is set up front and reused for both the lookup and the error
      // message, so a missing view always reports tv_home_title_item.
      id = R.id.tv_home_title_item;
      TextView tvHomeTitleItem = rootView.findViewById(id);
      if (tvHomeTitleItem == null) {
        break missingId;
      }

      return new LiveItemMoreServiceHeadBinding((LinearLayout) rootView, tvHomeTitleItem);
    }
    // getResourceName converts the numeric ID to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
