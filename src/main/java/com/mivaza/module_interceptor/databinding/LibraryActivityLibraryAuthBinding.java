/*
 * Binds the library_activity_library_auth layout, which exposes no child views: inflate builds the
 * tree and passes its root to bind, and the binding only holds that root, as a LinearLayout, for
 * getRoot.
 */
package com.mivaza.module_interceptor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_interceptor.R;

public final class LibraryActivityLibraryAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LibraryActivityLibraryAuthBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryActivityLibraryAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryActivityLibraryAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root; attaching, when asked, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.library_activity_library_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryActivityLibraryAuthBinding bind(@NonNull View rootView) {
    // With no child IDs to check, a null root is the only failure reported here, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LibraryActivityLibraryAuthBinding((LinearLayout) rootView);
  }
}
