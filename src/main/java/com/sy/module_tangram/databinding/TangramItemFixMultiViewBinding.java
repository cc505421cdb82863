/*
 * Holds a typed reference to the single required image, iv_tangram_view_item, inside the
 * tangram_item_fix_multi_view layout, whose root is a LinearLayout. inflate creates the layout and
 * passes its root to bind. bind either returns an instance holding the image or throws naming its
 * missing ID.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramItemFixMultiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTangramViewItem;

  private TangramItemFixMultiViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTangramViewItem) {
    this.rootView = rootView;
    this.ivTangramViewItem = ivTangramViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramItemFixMultiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramItemFixMultiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout parameters here. The addView below does any
    // attaching, so parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.tangram_item_fix_multi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramItemFixMultiViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can break out, so a thrown message always names iv_tangram_view_item.
    missingId: {
      id = R.id.iv_tangram_view_item;
      ImageView ivTangramViewItem = rootView.findViewById(id);
      if (ivTangramViewItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TangramItemFixMultiViewBinding((LinearLayout) rootView, ivTangramViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
