/*
 * Wraps the dialog_hint layout so callers can reach its root LinearLayoutCompat and six child
 * views through final fields. Either inflate overload builds the view tree and hands it to bind.
 * Callers that already have a view can call bind directly. bind looks up each child by id and
 * passes all of them to the private constructor, so a built instance never holds a null view. A
 * layout that lacks any of the ids fails inside bind rather than later, when the view is used.
 */
package com.sy.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.commonsdk.R;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvContextDialog;

  @NonNull
  public final TextView tvPositiveDialog;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final View viewPublicDivider;

  @NonNull
  public final WebView webDialog;

  /**
   * Only bind calls this, and only after it has checked every child for null.
   */
  private DialogHintBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDismiss,
      @NonNull TextView tvContextDialog, @NonNull TextView tvPositiveDialog,
      @NonNull TextView tvTitleDialog, @NonNull View viewPublicDivider,
      @NonNull WebView webDialog) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.tvContextDialog = tvContextDialog;
    this.tvPositiveDialog = tvPositiveDialog;
    this.tvTitleDialog = tvTitleDialog;
    this.viewPublicDivider = viewPublicDivider;
    this.webDialog = webDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no LayoutParams built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. attachToRoot
    // stays false and attaching is done by hand below, so the method always returns the inflated
    // view and never the parent.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_dismiss;
      // findViewById is generic, so if the view with this id is not an ImageView, the assignment
      // throws ClassCastException instead of breaking out.
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_context_dialog;
      TextView tvContextDialog = rootView.findViewById(id);
      if (tvContextDialog == null) {
        break missingId;
      }

      id = R.id.tv_positive_dialog;
      TextView tvPositiveDialog = rootView.findViewById(id);
      if (tvPositiveDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.view_public_divider;
      View viewPublicDivider = rootView.findViewById(id);
      if (viewPublicDivider == null) {
        break missingId;
      }

      id = R.id.web_dialog;
      WebView webDialog = rootView.findViewById(id);
      if (webDialog == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the view passed to bind is not a
      // LinearLayoutCompat, even if every child id was found.
      return new DialogHintBinding((LinearLayoutCompat) rootView, ivDismiss, tvContextDialog,
          tvPositiveDialog, tvTitleDialog, viewPublicDivider, webDialog);
    }
    // id still holds the last id tried. For example, if iv_dismiss and tv_context_dialog were
    // found but tv_positive_dialog was not, the message names tv_positive_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
