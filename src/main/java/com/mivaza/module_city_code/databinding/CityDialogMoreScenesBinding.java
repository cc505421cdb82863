/*
 * Wraps the city_dialog_more_scenes layout, a LinearLayout holding one RecyclerView, in an object
 * with a non-null rvCityDialog field. inflate creates the tree and hands the root to bind. bind
 * looks up rv_city_dialog and throws NullPointerException with its resource name if it is absent.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_city_code.R;

public final class CityDialogMoreScenesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view under rv_city_dialog. It is non-null whenever an instance exists, because bind
   * returns only after finding it.
   */
  @NonNull
  public final RecyclerView rvCityDialog;

  private CityDialogMoreScenesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCityDialog) {
    this.rootView = rootView;
    this.rvCityDialog = rvCityDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityDialogMoreScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityDialogMoreScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When the caller asks for it, the root is attached by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.city_dialog_more_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityDialogMoreScenesBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, the block ends with its id.
    int id;
    missingId: {
      id = R.id.rv_city_dialog;
      RecyclerView rvCityDialog = rootView.findViewById(id);
      if (rvCityDialog == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when
      // rv_city_dialog was found.
      return new CityDialogMoreScenesBinding((LinearLayout) rootView, rvCityDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
