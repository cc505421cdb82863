/*
 * Holds the single TextView of the live_item_live_map layout under a LinearLayoutCompat root.
 * inflate creates the tree and bind looks up tv_live_map, returning the holder or throwing with
 * that ID's resource name.
 */
package com.sy.moudule_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.moudule_live.R;

public final class LiveItemLiveMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvLiveMap;

  private LiveItemLiveMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvLiveMap) {
    this.rootView = rootView;
    this.tvLiveMap = tvLiveMap;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_live_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned before the lookup because it is the only candidate, so the break below
      // needs no assignment of its own and the error path always reports tv_live_map.
      id = R.id.tv_live_map;
      TextView tvLiveMap = rootView.findViewById(id);
      if (tvLiveMap == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayoutCompat.
      return new LiveItemLiveMapBinding((LinearLayoutCompat) rootView, tvLiveMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
