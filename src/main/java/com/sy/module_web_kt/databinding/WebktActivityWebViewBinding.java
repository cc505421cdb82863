/*
 * View binding for the webkt_activity_web_view layout. inflate creates the view tree and hands it
 * to bind, which looks up six required child views by ID and keeps them in final fields next to
 * the LinearLayout root. A lookup that finds nothing aborts with an exception naming the missing
 * ID, so a returned binding never holds a null view.
 */
package com.sy.module_web_kt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.WebProgressBarView;
import com.sy.module_web_kt.R;
import com.tencent.smtt.sdk.WebView;

public final class WebktActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWebviewToolbar;

  @NonNull
  public final ImageView ivWebviewClose;

  @NonNull
  public final LinearLayoutCompat llWebviewEmpty;

  @NonNull
  public final WebProgressBarView progressWebview;

  @NonNull
  public final TextView tvWebviewReload;

  @NonNull
  public final WebView webview;

  private WebktActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWebviewToolbar, @NonNull ImageView ivWebviewClose,
      @NonNull LinearLayoutCompat llWebviewEmpty, @NonNull WebProgressBarView progressWebview,
      @NonNull TextView tvWebviewReload, @NonNull WebView webview) {
    this.rootView = rootView;
    this.clWebviewToolbar = clWebviewToolbar;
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
  public static WebktActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebktActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand afterwards, so bind always receives the
    // layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.webkt_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebktActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the first ID that was not found, and
    // getResourceName turns it into a readable name. For example, if iv_webview_close is absent,
    // the message ends with a name of the form package:id/iv_webview_close.
    missingId: {
      id = R.id.cl_webview_toolbar;
      ConstraintLayout clWebviewToolbar = rootView.findViewById(id);
      if (clWebviewToolbar == null) {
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
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new WebktActivityWebViewBinding((LinearLayout) rootView, clWebviewToolbar,
          ivWebviewClose, llWebviewEmpty, progressWebview, tvWebviewReload, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
