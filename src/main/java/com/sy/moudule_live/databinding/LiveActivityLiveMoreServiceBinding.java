/*
 * Typed holder for the views of the live_activity_live_more_service layout. inflate builds the
 * view tree and hands it to bind, which looks up the RecyclerView and the SlidingTabLayout by ID.
 * bind either wraps them with the root or throws, naming the first missing ID. Instances exist
 * only through these factories, since the constructor is private.
 */
package com.sy.moudule_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.commonsdk.widget.SlidingTabLayout;
import com.sy.moudule_live.R;

public final class LiveActivityLiveMoreServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SlidingTabLayout stlLive;

  private LiveActivityLiveMoreServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLive, @NonNull SlidingTabLayout stlLive) {
    this.rootView = rootView;
    this.rvLive = rvLive;
    this.stlLive = stlLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityLiveMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityLiveMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root, not the parent.
    // The parent still supplies layout params, and attaching afterwards keeps the return value the
    // same either way. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_activity_live_more_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityLiveMoreServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rvLive = rootView.findViewById(R.id.rv_live);
      if (rvLive == null) {
        id = R.id.rv_live;
        break missingId;
      }

      SlidingTabLayout stlLive = rootView.findViewById(R.id.stl_live);
      if (stlLive == null) {
        id = R.id.stl_live;
        break missingId;
      }

      return new LiveActivityLiveMoreServiceBinding((LinearLayout) rootView, rvLive, stlLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
