/*
 * Binds the key and value TextViews of R.layout.home_indicator_more_service, whose root is a
 * LinearLayout. inflate builds the tree detached, adds it to a parent if asked, and hands the root
 * to bind, which resolves both ids or throws.
 */
package com.sy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_home.R;

public final class HomeIndicatorMoreServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHomeKey;

  @NonNull
  public final TextView tvHomeValue;

  private HomeIndicatorMoreServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHomeKey, @NonNull TextView tvHomeValue) {
    this.rootView = rootView;
    this.tvHomeKey = tvHomeKey;
    this.tvHomeValue = tvHomeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIndicatorMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIndicatorMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind casts, and the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_indicator_more_service, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIndicatorMoreServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // tv_home_key is checked before tv_home_value, so if both are absent the exception names
      // tv_home_key.
      id = R.id.tv_home_key;
      TextView tvHomeKey = (TextView) rootView.findViewById(id);
      if (tvHomeKey == null) {
        break missingId;
      }

      id = R.id.tv_home_value;
      TextView tvHomeValue = (TextView) rootView.findViewById(id);
      if (tvHomeValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeIndicatorMoreServiceBinding((LinearLayout) rootView, tvHomeKey, tvHomeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
