/*
 * Binds the news header layout to its tab strip, a SlidingTabLayout. inflate inflates the layout,
 * attaches it if asked, and passes the root to bind. bind finds the strip by id and returns the
 * binding. If the strip is absent, it throws a NullPointerException naming the resource. The root
 * is cast to LinearLayout, so the layout root must be one.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

import com.sy.module_tangram.R;

/**
 * News tab strip.
 */
public final class TangramViewNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlTangramView;

  private TangramViewNewsHeaderBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout stlTangramView) {
    this.rootView = rootView;
    this.stlTangramView = stlTangramView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent during inflation, and attaching is a separate addView, so
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.tangram_view_news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewNewsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stl_tangram_view;
      SlidingTabLayout stlTangramView = rootView.findViewById(id);
      if (stlTangramView == null) {
        break missingId;
      }

      return new TangramViewNewsHeaderBinding((LinearLayout) rootView, stlTangramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
