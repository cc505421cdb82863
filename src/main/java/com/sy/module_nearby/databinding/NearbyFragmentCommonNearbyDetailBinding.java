/*
 * Wraps the root FrameLayout of the detail panel's layout. The binding keeps no child views, so
 * bind only checks the root for null and casts it. inflate builds the tree and then calls bind,
 * the same way the other bindings do.
 */
package com.sy.module_nearby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.sy.module_nearby.R;

/**
 * Binds R.layout.nearby_fragment_common_nearby_detail, an empty detail panel.
 */
public final class NearbyFragmentCommonNearbyDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NearbyFragmentCommonNearbyDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyFragmentCommonNearbyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyFragmentCommonNearbyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand keeps the parent's layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nearby_fragment_common_nearby_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyFragmentCommonNearbyDetailBinding bind(@NonNull View rootView) {
    // This check is needed because casting null does not throw. Without it, a null root would be
    // stored and returned from getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new NearbyFragmentCommonNearbyDetailBinding((FrameLayout) rootView);
  }
}
