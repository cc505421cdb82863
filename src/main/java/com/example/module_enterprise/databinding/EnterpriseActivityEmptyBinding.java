/*
 * Holds typed references to the enterprise_activity_empty layout: an ImageView and a TextView
 * under a LinearLayout root. bind searches for the image first and the text second. It throws a
 * NullPointerException naming whichever id is absent first. The inflate methods only produce the
 * root and pass it to bind.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;

public final class EnterpriseActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind reaches the constructor only after both lookups
   * succeed.
   */
  @NonNull
  public final ImageView ivPublicEmpty;

  @NonNull
  public final TextView tvPublicEmpty;

  private EnterpriseActivityEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPublicEmpty, @NonNull TextView tvPublicEmpty) {
    this.rootView = rootView;
    this.ivPublicEmpty = ivPublicEmpty;
    this.tvPublicEmpty = tvPublicEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the return value as the layout root.
    // The parent, if requested, receives the root through addView afterwards and must then be
    // non-null.
    View root = inflater.inflate(R.layout.enterprise_activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_public_empty;
      ImageView ivPublicEmpty = rootView.findViewById(id);
      if (ivPublicEmpty == null) {
        break missingId;
      }

      id = R.id.tv_public_empty;
      TextView tvPublicEmpty = rootView.findViewById(id);
      if (tvPublicEmpty == null) {
        break missingId;
      }

      return new EnterpriseActivityEmptyBinding((LinearLayout) rootView, ivPublicEmpty,
          tvPublicEmpty);
    }
    // If both views are missing, only iv_public_empty is named, because the image lookup runs
    // first and the break skips the text lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
