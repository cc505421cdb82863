/*
 * Binds the download dialog layout: a LinearLayout root holding a ProgressBarView and a percentage
 * TextView. It can inflate the layout, optionally attaching it to a parent, or wrap an already
 * inflated root. bind checks that both views exist and throws with the missing resource name if
 * either is absent.
 */
package com.sy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.progress.ProgressBarView;
import com.sy.module_web.R;

public final class WebDialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarView pbvAv;

  @NonNull
  public final TextView tvAvPercent;

  private WebDialogDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarView pbvAv, @NonNull TextView tvAvPercent) {
    this.rootView = rootView;
    this.pbvAv = pbvAv;
    this.tvAvPercent = tvAvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.web_dialog_download, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDialogDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order, pbv_av then tv_av_percent, and the first failure exits the block with
    // id still set to that view's ID.
    missingId: {
      id = R.id.pbv_av;
      ProgressBarView pbvAv = rootView.findViewById(id);
      if (pbvAv == null) {
        break missingId;
      }

      id = R.id.tv_av_percent;
      TextView tvAvPercent = rootView.findViewById(id);
      if (tvAvPercent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type causes a ClassCastException.
      return new WebDialogDownloadBinding((LinearLayout) rootView, pbvAv, tvAvPercent);
    }
    // Turns the failed ID into its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
