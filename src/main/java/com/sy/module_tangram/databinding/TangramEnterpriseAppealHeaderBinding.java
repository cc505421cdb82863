/*
 * Holds typed references to the views of the tangram_enterprise_appeal_header layout, whose root
 * is a LinearLayout. Either inflate overload creates the layout and hands its root to bind, and
 * bind can also wrap a view that is already inflated. bind looks up each required child by ID and
 * stops with an exception at the first one it cannot find. llAppView points at the root itself,
 * the same object getRoot returns.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramEnterpriseAppealHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAppView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final ImageView tvAppView;

  private TangramEnterpriseAppealHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppView, @NonNull TextView tvAppSubtitleView,
      @NonNull ImageView tvAppView) {
    this.rootView = rootView;
    this.llAppView = llAppView;
    this.tvAppSubtitleView = tvAppSubtitleView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramEnterpriseAppealHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramEnterpriseAppealHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // happens below instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tangram_enterprise_appeal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramEnterpriseAppealHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. A break out of this labelled block therefore leaves
    // id naming the view that was not found, while a full pass returns from inside the block and
    // never reaches the throw.
    missingId: {
      // The root itself serves as llAppView rather than a looked-up child, so rootView must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout llAppView = (LinearLayout) rootView;
      id = R.id.tv_app_subtitle_view;
      TextView tvAppSubtitleView = rootView.findViewById(id);
      if (tvAppSubtitleView == null) {
        break missingId;
      }
      id = R.id.tv_app_view;
      ImageView tvAppView = rootView.findViewById(id);
      if (tvAppView == null) {
        break missingId;
      }
      return new TangramEnterpriseAppealHeaderBinding((LinearLayout) rootView, llAppView,
          tvAppSubtitleView, tvAppView);
    }
    // getResourceName gives the package:id/name form, so a layout lacking tv_app_view produces a
    // message ending in id/tv_app_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
