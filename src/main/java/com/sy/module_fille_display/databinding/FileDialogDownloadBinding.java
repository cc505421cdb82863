/*
 * View binding for the download dialog: a LinearLayout root holding a ProgressBarView and a
 * percent TextView. inflate builds the tree and delegates to bind, which looks up both children in
 * order and throws a NullPointerException naming the first missing id.
 */
package com.sy.module_fille_display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.progress.ProgressBarView;
import com.sy.module_fille_display.R;

public final class FileDialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarView pbvAv;

  @NonNull
  public final TextView tvAvPercent;

  private FileDialogDownloadBinding(@NonNull LinearLayout rootView,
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
  public static FileDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.file_dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDialogDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If pbv_av is missing, the break comes before id is reassigned, so the error names pbv_av
    // rather than tv_av_percent.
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

      // The root is cast without a check and throws ClassCastException unless the layout's root is
      // a LinearLayout.
      return new FileDialogDownloadBinding((LinearLayout) rootView, pbvAv, tvAvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
