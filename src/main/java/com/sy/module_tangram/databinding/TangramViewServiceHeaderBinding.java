/*
 * Binds the tangram_view_service_header layout, a LinearLayout root with a single title TextView.
 * The two inflate overloads and a direct call to bind all produce the binding the same way. bind
 * fails with a NullPointerException naming the id when the title view is absent, so a returned
 * binding always holds it.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

/**
 * Service block title.
 */
public final class TangramViewServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTangramTitleView;

  private TangramViewServiceHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTangramTitleView) {
    this.rootView = rootView;
    this.tvTangramTitleView = tvTangramTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent only shapes the layout params. When attachToParent is true,
    // parent.addView attaches the view, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.tangram_view_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewServiceHeaderBinding bind(@NonNull View rootView) {
    // With one required view, id can only be tv_tangram_title_view when the error path is reached.
    int id;
    missingId: {
      id = R.id.tv_tangram_title_view;
      TextView tvTangramTitleView = rootView.findViewById(id);
      if (tvTangramTitleView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new TangramViewServiceHeaderBinding((LinearLayout) rootView, tvTangramTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
