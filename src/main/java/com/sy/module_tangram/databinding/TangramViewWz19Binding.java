/*
 * Binds the tangram_view_wz_19 layout, a LinearLayout root with one TextView kept in tvAppView.
 * The inflate overloads create the view and delegate to bind, which also serves roots inflated
 * elsewhere. bind fails with the resource name of tv_app_view if that view is missing.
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
 * WZ-19: one text entry.
 */
public final class TangramViewWz19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppView;

  private TangramViewWz19Binding(@NonNull LinearLayout rootView, @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tangram_view_wz_19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz19Binding bind(@NonNull View rootView) {
    // Only tv_app_view is required, so it is the id any failure reports.
    int id;
    missingId: {
      id = R.id.tv_app_view;
      TextView tvAppView = rootView.findViewById(id);
      if (tvAppView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TangramViewWz19Binding((LinearLayout) rootView, tvAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
