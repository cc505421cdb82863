/*
 * Wraps the live_item_live_head layout: a LinearLayout root with an ImageView and a TextView
 * exposed as public final fields. inflate builds the tree and bind collects the two children by
 * ID. bind returns the holder, or throws a NullPointerException whose message carries the resource
 * name of the first ID not found.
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

public final class LiveItemLiveHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveHeadItem;

  @NonNull
  public final TextView tvLiveHeadTitleItem;

  private LiveItemLiveHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveHeadItem, @NonNull TextView tvLiveHeadTitleItem) {
    this.rootView = rootView;
    this.ivLiveHeadItem = ivLiveHeadItem;
    this.tvLiveHeadTitleItem = tvLiveHeadTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the item root, which bind expects. Attaching is a
    // separate addView step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_live_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivLiveHeadItem = rootView.findViewById(R.id.iv_live_head_item);
      if (ivLiveHeadItem == null) {
        id = R.id.iv_live_head_item;
        break missingId;
      }

      TextView tvLiveHeadTitleItem = rootView.findViewById(R.id.tv_live_head_title_item);
      if (tvLiveHeadTitleItem == null) {
        id = R.id.tv_live_head_title_item;
        break missingId;
      }

      return new LiveItemLiveHeadBinding((LinearLayout) rootView, ivLiveHeadItem,
          tvLiveHeadTitleItem);
    }
    // Runs only after a break; for example, a missing tv_live_head_title_item yields a message
    // ending in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
