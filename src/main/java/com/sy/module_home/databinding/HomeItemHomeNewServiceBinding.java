/*
 * Binds the title and subtitle TextViews of R.layout.home_item_home_new_service, whose root is a
 * LinearLayoutCompat. The inflate overloads build the tree and hand its root to bind. bind looks
 * up the subtitle first and the title second, and builds the binding only when both exist.
 */
package com.sy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.module_home.R;

public final class HomeItemHomeNewServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvHomeNewServiceSubtitleItem;

  @NonNull
  public final TextView tvHomeNewServiceTitleItem;

  /**
   * Takes the subtitle before the title. Both parameters are TextViews, so swapped arguments would
   * still compile but would bind the wrong views.
   */
  private HomeItemHomeNewServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvHomeNewServiceSubtitleItem, @NonNull TextView tvHomeNewServiceTitleItem) {
    this.rootView = rootView;
    this.tvHomeNewServiceSubtitleItem = tvHomeNewServiceSubtitleItem;
    this.tvHomeNewServiceTitleItem = tvHomeNewServiceTitleItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHomeNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHomeNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, is what bind receives. Attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.home_item_home_new_service, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHomeNewServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Because the subtitle is looked up first, a layout missing both views reports
      // tv_home_new_service_subtitle_item.
      id = R.id.tv_home_new_service_subtitle_item;
      TextView tvHomeNewServiceSubtitleItem = (TextView) rootView.findViewById(id);
      if (tvHomeNewServiceSubtitleItem == null) {
        break missingId;
      }

      id = R.id.tv_home_new_service_title_item;
      TextView tvHomeNewServiceTitleItem = (TextView) rootView.findViewById(id);
      if (tvHomeNewServiceTitleItem == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new HomeItemHomeNewServiceBinding((LinearLayoutCompat) rootView,
          tvHomeNewServiceSubtitleItem, tvHomeNewServiceTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
