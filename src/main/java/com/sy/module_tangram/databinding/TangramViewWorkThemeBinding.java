/*
 * Binds the tangram_view_work_theme layout: two image-and-text pairs under a LinearLayout root,
 * held as ivTangramView with tvTragramView and iv1TangramView with tv1TragramView. Both inflate
 * overloads pass the new root to bind, and other roots can be bound directly. bind searches the
 * four ids in order and returns a binding only when every one resolves; the first that fails is
 * reported by resource name in a NullPointerException.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

/**
 * Work theme row: two pictures with their names.
 */
public final class TangramViewWorkThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTangramView;

  @NonNull
  public final TextView tvTragramView;

  @NonNull
  public final ImageView iv1TangramView;

  @NonNull
  public final TextView tv1TragramView;

  private TangramViewWorkThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTangramView, @NonNull TextView tvTragramView, @NonNull ImageView iv1TangramView, @NonNull TextView tv1TragramView) {
    this.rootView = rootView;
    this.ivTangramView = ivTangramView;
    this.tvTragramView = tvTragramView;
    this.iv1TangramView = iv1TangramView;
    this.tv1TragramView = tv1TragramView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWorkThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWorkThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached using the parent's layout params. attachToParent true then
    // adds it through the parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.tangram_view_work_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWorkThemeBinding bind(@NonNull View rootView) {
    // The order is iv_tangram_view, tv_tragram_view, iv_1_tangram_view, tv_1_tragram_view. If the
    // second pair is missing but the first is present, the message names iv_1_tangram_view, and
    // the last id is not searched.
    int id;
    missingId: {
      id = R.id.iv_tangram_view;
      ImageView ivTangramView = rootView.findViewById(id);
      if (ivTangramView == null) {
        break missingId;
      }

      id = R.id.tv_tragram_view;
      TextView tvTragramView = rootView.findViewById(id);
      if (tvTragramView == null) {
        break missingId;
      }

      id = R.id.iv_1_tangram_view;
      ImageView iv1TangramView = rootView.findViewById(id);
      if (iv1TangramView == null) {
        break missingId;
      }

      id = R.id.tv_1_tragram_view;
      TextView tv1TragramView = rootView.findViewById(id);
      if (tv1TragramView == null) {
        break missingId;
      }

      // All four views are found at this point. The root must still be a LinearLayout or the cast
      // throws.
      return new TangramViewWorkThemeBinding((LinearLayout) rootView, ivTangramView, tvTragramView, iv1TangramView, tv1TragramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
