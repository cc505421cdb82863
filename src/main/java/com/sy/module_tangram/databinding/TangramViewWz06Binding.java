/*
 * Binds the tangram_view_wz_06 layout: a LinearLayout root containing two RadioButtons, a
 * RadioGroup and a RecyclerView. inflate creates the hierarchy and calls bind, which looks up the
 * four children in field order and builds the instance only if all are present. The binding only
 * holds references; checked state and the list's adapter or layout manager are left to whoever
 * uses the fields.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramViewWz06Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbtnAppLeftView;

  @NonNull
  public final RadioButton rbtnAppRightView;

  @NonNull
  public final RadioGroup rgAppView;

  /**
   * Handed out as found; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTangramView;

  private TangramViewWz06Binding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbtnAppLeftView, @NonNull RadioButton rbtnAppRightView,
      @NonNull RadioGroup rgAppView, @NonNull RecyclerView rvTangramView) {
    this.rootView = rootView;
    this.rbtnAppLeftView = rbtnAppLeftView;
    this.rbtnAppRightView = rbtnAppRightView;
    this.rgAppView = rgAppView;
    this.rvTangramView = rvTangramView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWz06Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWz06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, so the returned root is this layout's
    // LinearLayout and not parent.
    View root = inflater.inflate(R.layout.tangram_view_wz_06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWz06Binding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rbtn_app_left_view;
      RadioButton rbtnAppLeftView = rootView.findViewById(id);
      if (rbtnAppLeftView == null) {
        break missingId;
      }

      id = R.id.rbtn_app_right_view;
      RadioButton rbtnAppRightView = rootView.findViewById(id);
      if (rbtnAppRightView == null) {
        break missingId;
      }

      // The group is looked up after both buttons, so a missing button is reported even if the
      // group is also absent.
      id = R.id.rg_app_view;
      RadioGroup rgAppView = rootView.findViewById(id);
      if (rgAppView == null) {
        break missingId;
      }

      id = R.id.rv_tangram_view;
      RecyclerView rvTangramView = rootView.findViewById(id);
      if (rvTangramView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; other types throw
      // ClassCastException.
      return new TangramViewWz06Binding((LinearLayout) rootView, rbtnAppLeftView, rbtnAppRightView,
          rgAppView, rvTangramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
