/*
 * View binding for the file display screen: inflate builds the view tree from the layout and hands
 * it to bind, which finds every required child by id and passes them to the private constructor,
 * so callers get typed, non-null references. bind checks the ids in a fixed order inside a labeled
 * block. The first lookup that returns null breaks out, and the id recorded last becomes a
 * resource name in a NullPointerException. The root itself must be a LinearLayout and also serves
 * as the llFile field.
 */
package com.sy.module_fille_display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.sy.module_fille_display.R;

import uk.co.senab.photoview.PhotoView;

public final class FileActivityFileDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWebviewToolbar;

  @NonNull
  public final FrameLayout flFileContent;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llFileUnDisplay;

  @NonNull
  public final LinearLayout llFileUpdate;

  @NonNull
  public final PDFView pdfFile;

  @NonNull
  public final PhotoView pvFile;

  @NonNull
  public final TextView tvFileDownload;

  @NonNull
  public final TextView tvFileHint;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileShare;

  @NonNull
  public final TextView tvFileTips;

  @NonNull
  public final TextView tvFileUpdate;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * passed in.
   */
  private FileActivityFileDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWebviewToolbar, @NonNull FrameLayout flFileContent,
      @NonNull ImageView ivFileIcon, @NonNull LinearLayout llFile,
      @NonNull LinearLayout llFileUnDisplay, @NonNull LinearLayout llFileUpdate,
      @NonNull PDFView pdfFile, @NonNull PhotoView pvFile, @NonNull TextView tvFileDownload,
      @NonNull TextView tvFileHint, @NonNull TextView tvFileName, @NonNull TextView tvFileShare,
      @NonNull TextView tvFileTips, @NonNull TextView tvFileUpdate) {
    this.rootView = rootView;
    this.clWebviewToolbar = clWebviewToolbar;
    this.flFileContent = flFileContent;
    this.ivFileIcon = ivFileIcon;
    this.llFile = llFile;
    this.llFileUnDisplay = llFileUnDisplay;
    this.llFileUpdate = llFileUpdate;
    this.pdfFile = pdfFile;
    this.pvFile = pvFile;
    this.tvFileDownload = tvFileDownload;
    this.tvFileHint = tvFileHint;
    this.tvFileName = tvFileName;
    this.tvFileShare = tvFileShare;
    this.tvFileTips = tvFileTips;
    this.tvFileUpdate = tvFileUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object as llFile, since bind passes the root for both parameters.
    return rootView;
  }

  @NonNull
  public static FileActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout's root params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so root is always the
    // layout's own root, which bind needs, rather than the parent. attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.file_activity_file_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileActivityFileDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps straight to the error path after this block; only a pass where every
    // lookup succeeds reaches the return.
    missingId: {
      id = R.id.cl_webview_toolbar;
      ConstraintLayout clWebviewToolbar = rootView.findViewById(id);
      if (clWebviewToolbar == null) {
        break missingId;
      }

      id = R.id.fl_file_content;
      FrameLayout flFileContent = rootView.findViewById(id);
      if (flFileContent == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      // Not a lookup: the root itself is used, so it cannot be missing, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llFile = (LinearLayout) rootView;

      id = R.id.ll_file_un_display;
      LinearLayout llFileUnDisplay = rootView.findViewById(id);
      if (llFileUnDisplay == null) {
        break missingId;
      }

      id = R.id.ll_file_update;
      LinearLayout llFileUpdate = rootView.findViewById(id);
      if (llFileUpdate == null) {
        break missingId;
      }

      id = R.id.pdf_file;
      PDFView pdfFile = rootView.findViewById(id);
      if (pdfFile == null) {
        break missingId;
      }

      id = R.id.pv_file;
      PhotoView pvFile = rootView.findViewById(id);
      if (pvFile == null) {
        break missingId;
      }

      id = R.id.tv_file_download;
      TextView tvFileDownload = rootView.findViewById(id);
      if (tvFileDownload == null) {
        break missingId;
      }

      id = R.id.tv_file_hint;
      TextView tvFileHint = rootView.findViewById(id);
      if (tvFileHint == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_share;
      TextView tvFileShare = rootView.findViewById(id);
      if (tvFileShare == null) {
        break missingId;
      }

      id = R.id.tv_file_tips;
      TextView tvFileTips = rootView.findViewById(id);
      if (tvFileTips == null) {
        break missingId;
      }

      id = R.id.tv_file_update;
      TextView tvFileUpdate = rootView.findViewById(id);
      if (tvFileUpdate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because several share a
      // type, such as the three LinearLayouts and the six TextViews, and a swap would still
      // compile.
      return new FileActivityFileDisplayBinding((LinearLayout) rootView, clWebviewToolbar,
          flFileContent, ivFileIcon, llFile, llFileUnDisplay, llFileUpdate, pdfFile, pvFile,
          tvFileDownload, tvFileHint, tvFileName, tvFileShare, tvFileTips, tvFileUpdate);
    }
    // id still holds the failed lookup's id; for example, if pdf_file is absent the break happens
    // before id moves on to pv_file, so the message names pdf_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
