/*
 * Wraps the root LinearLayout of the bus_activity_open_bus_code layout for view binding: inflate
 * builds the view tree, may add it to a parent, and always finishes through bind, the only place a
 * binding is constructed.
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
 * A view binding class for the layout {@code res/layout/bus_activity_open_bus_code}.
 */
public final class BusActivityOpenBusCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BusActivityOpenBusCodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusActivityOpenBusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusActivityOpenBusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bus_activity_open_bus_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusActivityOpenBusCodeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here explicitly instead of
    // failing at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BusActivityOpenBusCodeBinding((LinearLayout) rootView);
  }
}
