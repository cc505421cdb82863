/*
 * Holds a typed reference to the single required text, tv_tangram_item, inside the
 * tangram_item_nearby layout, whose root is an AppCompat LinearLayoutCompat. inflate creates the
 * layout and passes its root to bind. bind returns an instance holding the text, or throws naming
 * tv_tangram_item when the text is absent.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramItemNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvTangramItem;

  private TangramItemNearbyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvTangramItem) {
    this.rootView = rootView;
    this.tvTangramItem = tvTangramItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a null parent together
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.tangram_item_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramItemNearbyBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists, so any thrown message names tv_tangram_item.
    missingId: {
      id = R.id.tv_tangram_item;
      TextView tvTangramItem = rootView.findViewById(id);
      if (tvTangramItem == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new TangramItemNearbyBinding((LinearLayoutCompat) rootView, tvTangramItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
