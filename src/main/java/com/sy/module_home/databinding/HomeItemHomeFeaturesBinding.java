/*
 * Wraps the single-image item layout R.layout.home_item_home_features, whose root is a
 * ConstraintLayout, and exposes its one ImageView. Instances come from inflate or bind, and bind
 * throws if the image view is absent.
 */
package com.sy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_home.R;

/**
 * Uses the same iv_home_features id as HomeFragmentHomeBinding. Each bind searches only its own
 * view tree, so the two lookups never find each other's views.
 */
public final class HomeItemHomeFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeFeatures;

  private HomeItemHomeFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeFeatures) {
    this.rootView = rootView;
    this.ivHomeFeatures = ivHomeFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHomeFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHomeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item LayoutParams built for that parent,
    // while the item stays unattached unless attachToParent is set.
    View root = inflater.inflate(R.layout.home_item_home_features, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHomeFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_home_features;
      ImageView ivHomeFeatures = (ImageView) rootView.findViewById(id);
      if (ivHomeFeatures == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HomeItemHomeFeaturesBinding((ConstraintLayout) rootView, ivHomeFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
