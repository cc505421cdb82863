/*
 * Exposes the tangram_view_wz_05_footer layout's ConstraintLayout root plus three TextViews and
 * one plain View as final fields. Creation always runs through bind, either directly or via
 * inflate, and bind resolves four IDs in sequence before calling the private constructor. Callers
 * never see an instance with an unresolved child; any gap surfaces as an exception naming the ID.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramViewWz05FooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppNextView;

  @NonNull
  public final TextView tvAppSubtitleView;

  @NonNull
  public final TextView tvAppView;

  /**
   * Declared as View rather than a widget subclass, so only base View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewAppView;

  private TangramViewWz05FooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAppNextView, @NonNull TextView tvAppSubtitleView,
      @NonNull TextView tvAppView, @NonNull View viewAppView) {
    this.rootView = rootView;
    this.tvAppNextView = tvAppNextView;
    this.tvAppSubtitleView = tvAppSubtitleView;
    this.tvAppView = tvAppView;
    this.viewAppView = viewAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz05FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz05FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; inflating
    // attached would return parent instead.
    View root = inflater.inflate(R.layout.tangram_view_wz_05_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz05FooterBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_app_next_view;
      TextView tvAppNextView = rootView.findViewById(id);
      if (tvAppNextView == null) {
        break missingId;
      }

      id = R.id.tv_app_subtitle_view;
      TextView tvAppSubtitleView = rootView.findViewById(id);
      if (tvAppSubtitleView == null) {
        break missingId;
      }

      id = R.id.tv_app_view;
      TextView tvAppView = rootView.findViewById(id);
      if (tvAppView == null) {
        break missingId;
      }

      // Last of four lookups: it runs only when the three TextViews were found, so a missing
      // view_app_view is reported only if everything before it exists.
      id = R.id.view_app_view;
      View viewAppView = rootView.findViewById(id);
      if (viewAppView == null) {
        break missingId;
      }

      return new TangramViewWz05FooterBinding((ConstraintLayout) rootView, tvAppNextView,
          tvAppSubtitleView, tvAppView, viewAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
