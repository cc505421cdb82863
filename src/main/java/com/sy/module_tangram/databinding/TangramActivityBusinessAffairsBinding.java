/*
 * Wraps the business-affairs layout, whose root is a LinearLayout holding one FrameLayout, and
 * exposes both as typed fields. Both inflate overloads end in bind, and bind can also be called
 * directly on a view tree already inflated from the same layout.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramActivityBusinessAffairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTangram;

  /**
   * Private, so bind is the only way to create an instance, and both fields have passed a null
   * check before one exists.
   */
  private TangramActivityBusinessAffairsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTangram) {
    this.rootView = rootView;
    this.flTangram = flTangram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramActivityBusinessAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramActivityBusinessAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent while this method does the attaching. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tangram_activity_business_affairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramActivityBusinessAffairsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.fl_tangram;
      FrameLayout flTangram = rootView.findViewById(id);
      if (flTangram == null) {
        break missingId;
      }

      return new TangramActivityBusinessAffairsBinding((LinearLayout) rootView, flTangram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
