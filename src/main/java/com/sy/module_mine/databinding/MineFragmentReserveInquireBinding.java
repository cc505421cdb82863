/*
 * Gives typed access to the one TextView, tv_reserve_inquire, in the mine_fragment_reserve_inquire
 * layout and to its LinearLayout root. Both inflate overloads end in bind, which looks the
 * TextView up under the root and builds the holder only when it exists.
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

public final class MineFragmentReserveInquireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReserveInquire;

  private MineFragmentReserveInquireBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReserveInquire) {
    this.rootView = rootView;
    this.tvReserveInquire = tvReserveInquire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentReserveInquireBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root is not attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentReserveInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fragment_reserve_inquire, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the annotation allows null only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentReserveInquireBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_reserve_inquire;
      TextView tvReserveInquire = rootView.findViewById(id);
      if (tvReserveInquire == null) {
        break missingId;
      }

      // Requires the passed root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new MineFragmentReserveInquireBinding((LinearLayout) rootView, tvReserveInquire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
