/*
 * Binds the public_dialog_download_progress layout: a ProgressBarView and a text view,
 * tv_av_percent, under a LinearLayout root. inflate creates the tree, and bind looks up pbv_av and
 * then tv_av_percent, building the binding only when both exist.
 */
package com.sy.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;
import com.sy.commonres.view.progress.ProgressBarView;

public final class PublicDialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's result is assigned to ProgressBarView, so the layout must declare pbv_av as
   * that class or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ProgressBarView pbvAv;

  @NonNull
  public final TextView tvAvPercent;

  private PublicDialogDownloadProgressBinding(@NonNull LinearLayout rootView,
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
  public static PublicDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogDownloadProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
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

      // The cast assumes the layout's root element is a LinearLayout; calling bind on any other
      // view type, even one containing both ids, throws ClassCastException here.
      return new PublicDialogDownloadProgressBinding((LinearLayout) rootView, pbvAv, tvAvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
