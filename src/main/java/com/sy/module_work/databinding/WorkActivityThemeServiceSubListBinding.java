/*
 * Binds the work_activity_theme_service_sub_list layout, exposing its single RecyclerView from a
 * LinearLayout root. inflate inflates the layout unattached, optionally adds it to the given
 * parent, then delegates to bind. bind looks the RecyclerView up by id and throws a
 * NullPointerException naming that id's resource if it is absent.
 */
package com.sy.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_work.R;

public final class WorkActivityThemeServiceSubListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWorkThemeServiceSubList;

  private WorkActivityThemeServiceSubListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWorkThemeServiceSubList) {
    this.rootView = rootView;
    this.rvWorkThemeServiceSubList = rvWorkThemeServiceSubList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityThemeServiceSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityThemeServiceSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself instead of
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.work_activity_theme_service_sub_list, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityThemeServiceSubListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rv_work_theme_service_sub_list;
      RecyclerView rvWorkThemeServiceSubList = rootView.findViewById(id);
      if (rvWorkThemeServiceSubList == null) {
        break missingId;
      }

      return new WorkActivityThemeServiceSubListBinding((LinearLayout) rootView, rvWorkThemeServiceSubList);
    }
    // Reached only through the break above, so id holds the lookup that failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
