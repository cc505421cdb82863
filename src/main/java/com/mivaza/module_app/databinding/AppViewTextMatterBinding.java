/*
 * Binds the app_view_text_matter layout, whose ConstraintLayout root must contain a TextView with
 * id tv_app_view, exposed as a final field. With one required child, bind checks it directly
 * instead of using a labeled block. inflate creates the tree and delegates to bind.
 */
package com.mivaza.module_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_app.R;

public final class AppViewTextMatterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppView;

  private AppViewTextMatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAppView) {
    this.rootView = rootView;
    this.tvAppView = tvAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewTextMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewTextMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_view_text_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewTextMatterBinding bind(@NonNull View rootView) {
    int id = R.id.tv_app_view;
    TextView tvAppView = rootView.findViewById(id);
    // A missing tv_app_view gives the same NullPointerException message format as the other
    // bindings, naming the id's full resource name.
    if (tvAppView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the given root is not a ConstraintLayout, after the
    // child lookup has already succeeded.
    return new AppViewTextMatterBinding((ConstraintLayout) rootView, tvAppView);
  }
}
