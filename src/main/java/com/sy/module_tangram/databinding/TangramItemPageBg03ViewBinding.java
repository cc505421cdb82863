/*
 * Holds typed references to the image iv_tangram_item and the text tv_tangram_item inside the
 * tangram_item_page_bg_03_view layout, whose root is a LinearLayout. inflate creates the layout
 * and passes its root to bind, and bind can also wrap a view that is already inflated. bind
 * returns an instance only when both views are found, and otherwise throws naming the first
 * missing ID.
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

public final class TangramItemPageBg03ViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTangramItem;

  @NonNull
  public final TextView tvTangramItem;

  private TangramItemPageBg03ViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTangramItem, @NonNull TextView tvTangramItem) {
    this.rootView = rootView;
    this.ivTangramItem = ivTangramItem;
    this.tvTangramItem = tvTangramItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramItemPageBg03ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramItemPageBg03ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tangram_item_page_bg_03_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramItemPageBg03ViewBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text. If the image is missing, the block is left at once and
    // the message names iv_tangram_item even when the text is missing too.
    missingId: {
      id = R.id.iv_tangram_item;
      ImageView ivTangramItem = rootView.findViewById(id);
      if (ivTangramItem == null) {
        break missingId;
      }

      id = R.id.tv_tangram_item;
      TextView tvTangramItem = rootView.findViewById(id);
      if (tvTangramItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new TangramItemPageBg03ViewBinding((LinearLayout) rootView, ivTangramItem,
          tvTangramItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
