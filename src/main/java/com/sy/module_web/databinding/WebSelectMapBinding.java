/*
 * Binds the map selection dialog layout: a FrameLayout root holding a RecyclerView of choices and
 * a cancel TextView. Callers inflate it, optionally attaching it to a parent, or bind a root they
 * already have. bind looks up both views and throws with the first missing view's resource name
 * when either is not found.
 */
package com.sy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_web.R;

public final class WebSelectMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvWebDialog;

  @NonNull
  public final TextView tvWebCancel;

  private WebSelectMapBinding(@NonNull FrameLayout rootView,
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
  public static WebSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so this yields the layout root rather than the parent.
    View root = inflater.inflate(R.layout.web_select_map, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebSelectMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rv_web_dialog is checked before tv_web_cancel, so if both are missing only rv_web_dialog is
    // named in the error.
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

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new WebSelectMapBinding((FrameLayout) rootView, rvWebDialog, tvWebCancel);
    }
    // Builds the error text from the name of the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
