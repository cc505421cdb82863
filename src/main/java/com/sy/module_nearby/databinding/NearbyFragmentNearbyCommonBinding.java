/*
 * Binds the layout of one nearby category tab: a FrameLayout root holding a single RecyclerView.
 * inflate builds the tree and calls bind, which finds the list by id. If it is absent, bind throws
 * a NullPointerException naming the id instead of returning a binding with a null list.
 */
package com.sy.module_nearby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.sy.module_nearby.R;

/**
 * Binds R.layout.nearby_fragment_nearby_common: the list of one nearby category.
 */
public final class NearbyFragmentNearbyCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The category's list. bind guarantees it is non-null once an instance exists.
   */
  @NonNull
  public final RecyclerView rvNearby;

  private NearbyFragmentNearbyCommonBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvNearby) {
    this.rootView = rootView;
    this.rvNearby = rvNearby;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyFragmentNearbyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyFragmentNearbyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to the parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nearby_fragment_nearby_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyFragmentNearbyCommonBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error path can name it.
    int id;
    // A break leaves this block, skips the return and reaches the throw.
    missingId: {
      id = R.id.rv_nearby;
      RecyclerView rvNearby = rootView.findViewById(id);
      if (rvNearby == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new NearbyFragmentNearbyCommonBinding((FrameLayout) rootView, rvNearby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id as "package:type/name", which is added to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
