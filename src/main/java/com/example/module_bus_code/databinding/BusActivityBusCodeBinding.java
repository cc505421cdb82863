/*
 * Gives typed access to the root LinearLayout of the bus_activity_bus_code layout: both inflate
 * overloads load the layout and pass it to bind, which null-checks and casts it before wrapping
 * it.
 */
package com.example.module_bus_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.module_bus_code.R;

/**
 * A view binding class for the layout {@code res/layout/bus_activity_bus_code}.
 */
public final class BusActivityBusCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BusActivityBusCodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusActivityBusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusActivityBusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attachment happens below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bus_activity_bus_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusActivityBusCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new BusActivityBusCodeBinding((LinearLayout) rootView);
  }
}
