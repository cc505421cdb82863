/*
 * Binds the floating-entry layout to its single RecyclerView. inflate inflates the layout,
 * attaches it on request, and passes the root to bind. bind looks up the list by id and throws a
 * NullPointerException naming the resource if it is missing. bind casts the root to LinearLayout,
 * so the layout root must be one.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

/**
 * Floating entries stacked in a list.
 */
public final class TangramViewMultFixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTangramView;

  private TangramViewMultFixBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTangramView) {
    this.rootView = rootView;
    this.rvTangramView = rvTangramView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewMultFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewMultFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; attaching is done by addView, so true with a
    // null parent cannot attach.
    View root = inflater.inflate(R.layout.tangram_view_mult_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewMultFixBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id the error can name is the list's id.
    missingId: {
      id = R.id.rv_tangram_view;
      RecyclerView rvTangramView = rootView.findViewById(id);
      if (rvTangramView == null) {
        break missingId;
      }

      return new TangramViewMultFixBinding((LinearLayout) rootView, rvTangramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
