/*
 * Binds the web page screen layout, whose LinearLayout root carries a toolbar, a close image, a
 * content FrameLayout, an empty-state panel, a progress bar, a reload TextView and a
 * SimpleWebView. Callers either inflate the layout or bind an existing root. bind looks up the
 * seven views in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws an exception that names the first view it could not find.
 */
package com.sy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.WebProgressBarView;
import com.sy.module_web.R;
import com.sy.module_web.mvp.ui.view.SimpleWebView;

/**
 * Holds one final reference for each required view, so callers never repeat findViewById.
 */
public final class WebActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWebviewToolbar;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ImageView ivWebviewClose;

  @NonNull
  public final LinearLayoutCompat llWebviewEmpty;

  @NonNull
  public final WebProgressBarView progressWebview;

  @NonNull
  public final TextView tvWebviewReload;

  @NonNull
  public final SimpleWebView webview;

  private WebActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWebviewToolbar, @NonNull FrameLayout flWeb,
      @NonNull ImageView ivWebviewClose, @NonNull LinearLayoutCompat llWebviewEmpty,
      @NonNull WebProgressBarView progressWebview, @NonNull TextView tvWebviewReload,
      @NonNull SimpleWebView webview) {
    this.rootView = rootView;
    this.clWebviewToolbar = clWebviewToolbar;
    this.flWeb = flWeb;
    this.ivWebviewClose = ivWebviewClose;
    this.llWebviewEmpty = llWebviewEmpty;
    this.progressWebview = progressWebview;
    this.tvWebviewReload = tvWebviewReload;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; whether to attach is handled separately.
    View root = inflater.inflate(R.layout.web_activity_web_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before it searches, so a failed lookup breaks out with id naming that
    // view. For example, if both fl_web and webview are missing, the search stops at fl_web and
    // only that view is reported.
    missingId: {
      id = R.id.cl_webview_toolbar;
      ConstraintLayout clWebviewToolbar = rootView.findViewById(id);
      if (clWebviewToolbar == null) {
        break missingId;
      }

      id = R.id.fl_web;
      FrameLayout flWeb = rootView.findViewById(id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.iv_webview_close;
      ImageView ivWebviewClose = rootView.findViewById(id);
      if (ivWebviewClose == null) {
        break missingId;
      }

      id = R.id.ll_webview_empty;
      LinearLayoutCompat llWebviewEmpty = rootView.findViewById(id);
      if (llWebviewEmpty == null) {
        break missingId;
      }

      id = R.id.progress_webview;
      WebProgressBarView progressWebview = rootView.findViewById(id);
      if (progressWebview == null) {
        break missingId;
      }

      id = R.id.tv_webview_reload;
      TextView tvWebviewReload = rootView.findViewById(id);
      if (tvWebviewReload == null) {
        break missingId;
      }

      id = R.id.webview;
      SimpleWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root type throws
      // ClassCastException.
      return new WebActivityWebViewBinding((LinearLayout) rootView, clWebviewToolbar, flWeb,
          ivWebviewClose, llWebviewEmpty, progressWebview, tvWebviewReload, webview);
    }
    // getResourceName returns the full package:type/entry form, which is used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
