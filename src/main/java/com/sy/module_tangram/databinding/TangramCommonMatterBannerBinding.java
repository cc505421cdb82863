/*
 * Binds the common matter banner layout, a ConstraintLayout root wrapping one RecyclerView. The
 * inflate overloads inflate it and hand the root to bind, which looks up the RecyclerView and
 * throws if its ID has no view in the tree.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramCommonMatterBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tangramRvView;

  /**
   * Only bind calls this, and only after the RecyclerView lookup has succeeded.
   */
  private TangramCommonMatterBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tangramRvView) {
    this.rootView = rootView;
    this.tangramRvView = tangramRvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramCommonMatterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramCommonMatterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.tangram_common_matter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramCommonMatterBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tangram_rv_view;
      RecyclerView tangramRvView = rootView.findViewById(id);
      if (tangramRvView == null) {
        break missingId;
      }

      // Because the root is cast to ConstraintLayout, a tree with another root class fails with
      // ClassCastException even when the RecyclerView is present.
      return new TangramCommonMatterBannerBinding((ConstraintLayout) rootView, tangramRvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
