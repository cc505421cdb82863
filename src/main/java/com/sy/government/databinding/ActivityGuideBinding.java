/*
 * View binding for activity_guide. bind looks up the TextView tv_guide_enter under the given root
 * and keeps both, and the inflate variants inflate the layout first and hand its root to bind. A
 * missing tv_guide_enter raises NullPointerException carrying the resource name.
 */
package com.sy.government.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.government.R;

/**
 * View binding for activity_guide.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGuideEnter;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView tvGuideEnter) {
    this.rootView = rootView;
    this.tvGuideEnter = tvGuideEnter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned root is always the layout's root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id = R.id.tv_guide_enter;
    TextView tvGuideEnter = rootView.findViewById(id);
    if (tvGuideEnter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A ClassCastException results if the layout's root is not a FrameLayout.
    return new ActivityGuideBinding((FrameLayout) rootView, tvGuideEnter);
  }
}
