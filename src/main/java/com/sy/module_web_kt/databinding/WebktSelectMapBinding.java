/*
 * View binding for the webkt_select_map layout. inflate builds the tree first and then calls bind,
 * which finds the list and then the cancel text view and wraps them with the FrameLayout root.
 */
package com.sy.module_web_kt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_web_kt.R;

public final class WebktSelectMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvWebDialog;

  @NonNull
  public final TextView tvWebCancel;

  private WebktSelectMapBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvWebDialog, @NonNull TextView tvWebCancel) {
    this.rootView = rootView;
    this.rvWebDialog = rvWebDialog;
    this.tvWebCancel = tvWebCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebktSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebktSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webkt_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebktSelectMapBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id set to that view's ID, so when both views are
    // missing the message names rv_web_dialog, not tv_web_cancel.
    missingId: {
      id = R.id.rv_web_dialog;
      RecyclerView rvWebDialog = rootView.findViewById(id);
      if (rvWebDialog == null) {
        break missingId;
      }

      id = R.id.tv_web_cancel;
      TextView tvWebCancel = rootView.findViewById(id);
      if (tvWebCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, and any other root type throws
      // ClassCastException.
      return new WebktSelectMapBinding((FrameLayout) rootView, rvWebDialog, tvWebCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
