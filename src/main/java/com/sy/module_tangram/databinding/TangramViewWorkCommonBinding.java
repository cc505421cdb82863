/*
 * Binds the tangram_view_work_common layout: a LinearLayout root and one TextView held in the
 * tvTragramView field. Both inflate overloads hand the new root to bind, which also accepts roots
 * inflated elsewhere. A missing tv_tragram_view makes bind throw instead of returning a binding.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

/**
 * Work tab text entry.
 */
public final class TangramViewWorkCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTragramView;

  private TangramViewWorkCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTragramView) {
    this.rootView = rootView;
    this.tvTragramView = tvTragramView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWorkCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWorkCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here lets the parent contribute layout params only. A true attachToParent then
    // adds the view through the parent, which must not be null.
    View root = inflater.inflate(R.layout.tangram_view_work_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWorkCommonBinding bind(@NonNull View rootView) {
    // Only one view is required, so a break always reports tv_tragram_view.
    int id;
    missingId: {
      id = R.id.tv_tragram_view;
      TextView tvTragramView = rootView.findViewById(id);
      if (tvTragramView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new TangramViewWorkCommonBinding((LinearLayout) rootView, tvTragramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
