/*
 * Wraps the city_dialog_scene_explain layout in an object with a non-null field for each of its
 * five required views. The layout is a ConstraintLayout root holding a nested ConstraintLayout,
 * two ImageViews, a LinearLayout and a WebView. inflate builds the tree and passes its root to
 * bind. bind checks the five ids in order and either returns a full instance or throws
 * NullPointerException naming the first absent one.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_city_code.R;

public final class CityDialogSceneExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under cl_city_dialog. It is a separate view from the private root, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clCityDialog;

  @NonNull
  public final ImageView ivCityBanner;

  @NonNull
  public final ImageView ivCityDismiss;

  @NonNull
  public final LinearLayout llCityDialog;

  /**
   * The WebView under web_city. This binding only locates it and does not configure it or load
   * anything.
   */
  @NonNull
  public final WebView webCity;

  private CityDialogSceneExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCityDialog, @NonNull ImageView ivCityBanner,
      @NonNull ImageView ivCityDismiss, @NonNull LinearLayout llCityDialog,
      @NonNull WebView webCity) {
    this.rootView = rootView;
    this.clCityDialog = clCityDialog;
    this.ivCityBanner = ivCityBanner;
    this.ivCityDismiss = ivCityDismiss;
    this.llCityDialog = llCityDialog;
    this.webCity = webCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityDialogSceneExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityDialogSceneExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout params
    // without adding the root. The addView below adds it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.city_dialog_scene_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityDialogSceneExplainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.cl_city_dialog;
      ConstraintLayout clCityDialog = rootView.findViewById(id);
      if (clCityDialog == null) {
        break missingId;
      }

      id = R.id.iv_city_banner;
      ImageView ivCityBanner = rootView.findViewById(id);
      if (ivCityBanner == null) {
        break missingId;
      }

      id = R.id.iv_city_dismiss;
      ImageView ivCityDismiss = rootView.findViewById(id);
      if (ivCityDismiss == null) {
        break missingId;
      }

      id = R.id.ll_city_dialog;
      LinearLayout llCityDialog = rootView.findViewById(id);
      if (llCityDialog == null) {
        break missingId;
      }

      // Last of the five lookups, so reaching the return below means all five were found.
      id = R.id.web_city;
      WebView webCity = rootView.findViewById(id);
      if (webCity == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root itself is not a ConstraintLayout.
      return new CityDialogSceneExplainBinding((ConstraintLayout) rootView, clCityDialog,
          ivCityBanner, ivCityDismiss, llCityDialog, webCity);
    }
    // Turns the id saved at the failing lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
