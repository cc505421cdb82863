/*
 * Binds the home_activity_message_detail layout to public final fields. Its LinearLayout root
 * holds a NestedScrollView, a WebView, two RecyclerViews, five TextViews and a LinearLayoutCompat.
 * inflate creates the view tree and passes its root to bind. bind looks up the ten children by id
 * in field order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. The fields are final, so each
 * binding stays tied to the one view tree it was built from.
 */
package com.sy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_home.R;

public final class HomeActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llHomeMessageFeedback;

  @NonNull
  public final NestedScrollView nsvMessageDetail;

  @NonNull
  public final RecyclerView rvHomeMessageIssue;

  @NonNull
  public final RecyclerView rvHomeMessageReply;

  @NonNull
  public final TextView tvHomeMassageTime;

  @NonNull
  public final TextView tvHomeMassageTitle;

  @NonNull
  public final TextView tvHomeMessageIssue;

  @NonNull
  public final TextView tvHomeMessageJpushContent;

  @NonNull
  public final TextView tvHomeMessageReply;

  @NonNull
  public final WebView webviewMessageDetail;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every view argument was found.
   */
  private HomeActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llHomeMessageFeedback, @NonNull NestedScrollView nsvMessageDetail,
      @NonNull RecyclerView rvHomeMessageIssue, @NonNull RecyclerView rvHomeMessageReply,
      @NonNull TextView tvHomeMassageTime, @NonNull TextView tvHomeMassageTitle,
      @NonNull TextView tvHomeMessageIssue, @NonNull TextView tvHomeMessageJpushContent,
      @NonNull TextView tvHomeMessageReply, @NonNull WebView webviewMessageDetail) {
    this.rootView = rootView;
    this.llHomeMessageFeedback = llHomeMessageFeedback;
    this.nsvMessageDetail = nsvMessageDetail;
    this.rvHomeMessageIssue = rvHomeMessageIssue;
    this.rvHomeMessageReply = rvHomeMessageReply;
    this.tvHomeMassageTime = tvHomeMassageTime;
    this.tvHomeMassageTitle = tvHomeMassageTitle;
    this.tvHomeMessageIssue = tvHomeMessageIssue;
    this.tvHomeMessageJpushContent = tvHomeMessageJpushContent;
    this.tvHomeMessageReply = tvHomeMessageReply;
    this.webviewMessageDetail = webviewMessageDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout's own root rather than the parent.
    // The parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.home_activity_message_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so a caller passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMessageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any lookup breaks out of this labeled block to the error path. Because id is
    // assigned before each lookup, it names exactly the view that was missing when the break
    // happens.
    missingId: {
      // Lookups follow field order, and only the first missing view is reported. If both
      // ll_home_message_feedback and webview_message_detail were absent, the message would name
      // ll_home_message_feedback alone.
      id = R.id.ll_home_message_feedback;
      LinearLayoutCompat llHomeMessageFeedback = rootView.findViewById(id);
      if (llHomeMessageFeedback == null) {
        break missingId;
      }

      id = R.id.nsv_message_detail;
      NestedScrollView nsvMessageDetail = rootView.findViewById(id);
      if (nsvMessageDetail == null) {
        break missingId;
      }

      id = R.id.rv_home_message_issue;
      RecyclerView rvHomeMessageIssue = rootView.findViewById(id);
      if (rvHomeMessageIssue == null) {
        break missingId;
      }

      id = R.id.rv_home_message_reply;
      RecyclerView rvHomeMessageReply = rootView.findViewById(id);
      if (rvHomeMessageReply == null) {
        break missingId;
      }

      id = R.id.tv_home_massage_time;
      TextView tvHomeMassageTime = rootView.findViewById(id);
      if (tvHomeMassageTime == null) {
        break missingId;
      }

      id = R.id.tv_home_massage_title;
      TextView tvHomeMassageTitle = rootView.findViewById(id);
      if (tvHomeMassageTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_message_issue;
      TextView tvHomeMessageIssue = rootView.findViewById(id);
      if (tvHomeMessageIssue == null) {
        break missingId;
      }

      id = R.id.tv_home_message_jpush_content;
      TextView tvHomeMessageJpushContent = rootView.findViewById(id);
      if (tvHomeMessageJpushContent == null) {
        break missingId;
      }

      id = R.id.tv_home_message_reply;
      TextView tvHomeMessageReply = rootView.findViewById(id);
      if (tvHomeMessageReply == null) {
        break missingId;
      }

      id = R.id.webview_message_detail;
      // findViewById searches the root and all its descendants, so the WebView may sit at any
      // depth under the root.
      WebView webviewMessageDetail = rootView.findViewById(id);
      if (webviewMessageDetail == null) {
        break missingId;
      }

      // This is reached only after all ten lookups returned views. The root cast throws
      // ClassCastException if the passed view is not a LinearLayout.
      return new HomeActivityMessageDetailBinding((LinearLayout) rootView, llHomeMessageFeedback,
          nsvMessageDetail, rvHomeMessageIssue, rvHomeMessageReply, tvHomeMassageTime,
          tvHomeMassageTitle, tvHomeMessageIssue, tvHomeMessageJpushContent, tvHomeMessageReply,
          webviewMessageDetail);
    }
    // The numeric id is converted to its resource name so that the message shows which entry is
    // missing, for example one ending in id/webview_message_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
