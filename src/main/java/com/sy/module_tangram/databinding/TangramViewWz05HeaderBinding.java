/*
 * Binds the tangram_view_wz_05_header layout, whose LinearLayout root also serves as the llAppView
 * field, plus one TextView. With a single lookup, bind needs no labeled block: it either succeeds
 * or throws immediately.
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

public final class TangramViewWz05HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout llAppView;

  @NonNull
  public final TextView tvAppView;

  private TangramViewWz05HeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppView, @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.llAppView = llAppView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz05HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz05HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies the root's layout params; attaching is handled by the check
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.tangram_view_wz_05_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz05HeaderBinding bind(@NonNull View rootView) {
    // The root layout itself is the llAppView view.
    LinearLayout llAppView = (LinearLayout) rootView;

    // A root that is not a LinearLayout fails at the cast above with ClassCastException before
    // this lookup runs.
    int id = R.id.tv_app_view;
    TextView tvAppView = rootView.findViewById(id);
    if (tvAppView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TangramViewWz05HeaderBinding((LinearLayout) rootView, llAppView, tvAppView);
  }
}
