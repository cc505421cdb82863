/*
 * Wraps the root FrameLayout of the wii_activity_sign_auth layout behind the ViewBinding
 * interface. Both inflate overloads end in bind, which checks for null and casts, so each binding
 * holds exactly the view that was inflated or passed in.
 */
package com.mivaza.module_wii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_wii.R;

public final class WiiActivitySignAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WiiActivitySignAuthBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WiiActivitySignAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WiiActivitySignAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params when it is present.
    View root = inflater.inflate(R.layout.wii_activity_sign_auth, parent, false);
    // Attaching needs a non-null parent; with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WiiActivitySignAuthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new WiiActivitySignAuthBinding((FrameLayout) rootView);
  }
}
