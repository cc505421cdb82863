/*
 * Binds the layout R.layout.map_select_phone, rooted in a FrameLayout, to its RecyclerView
 * rvWebDialog and TextView tvWebCancel. inflate creates the tree, optionally adds it to a parent,
 * and then bind finds both children by ID. Only bind calls the private constructor, and only after
 * both lookups succeed, so a returned instance has non-null fields.
 */
package com.sy.module_amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_amap.R;

public final class MapSelectPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvWebDialog;

  @NonNull
  public final TextView tvWebCancel;

  private MapSelectPhoneBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvWebDialog,
      @NonNull TextView tvWebCancel) {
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
  public static MapSelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off lets bind receive the layout root; the parent still provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.map_select_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectPhoneBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the break leaves id set to that view's ID, which is used in the message
    // below.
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

      // The cast assumes the root is a FrameLayout; any other root throws ClassCastException.
      return new MapSelectPhoneBinding((FrameLayout) rootView, rvWebDialog, tvWebCancel);
    }
    // Builds a message such as package:id/tv_web_cancel from the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
