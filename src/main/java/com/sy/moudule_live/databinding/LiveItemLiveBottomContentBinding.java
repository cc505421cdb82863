/*
 * Binds the live_item_live_bottom_content layout, a LinearLayout root holding an ImageView and a
 * title TextView, to a typed object. inflate creates the view tree and delegates to bind. bind
 * checks the image first and the title second, and throws a NullPointerException naming whichever
 * is missing first.
 */
package com.sy.moudule_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.moudule_live.R;

public final class LiveItemLiveBottomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveBottom;

  @NonNull
  public final TextView tvLiveBottomTitle;

  private LiveItemLiveBottomContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveBottom, @NonNull TextView tvLiveBottomTitle) {
    this.rootView = rootView;
    this.ivLiveBottom = ivLiveBottom;
    this.tvLiveBottomTitle = tvLiveBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; parent only provides layout params
    // unless attachToParent asks for an explicit addView.
    View root = inflater.inflate(R.layout.live_item_live_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveBottomContentBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share this block: a null result records its ID and breaks to the exception, so
    // the constructor runs only with both views found.
    missingId: {
      ImageView ivLiveBottom = rootView.findViewById(R.id.iv_live_bottom);
      if (ivLiveBottom == null) {
        id = R.id.iv_live_bottom;
        break missingId;
      }

      TextView tvLiveBottomTitle = rootView.findViewById(R.id.tv_live_bottom_title);
      if (tvLiveBottomTitle == null) {
        id = R.id.tv_live_bottom_title;
        break missingId;
      }

      return new LiveItemLiveBottomContentBinding((LinearLayout) rootView, ivLiveBottom,
          tvLiveBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
