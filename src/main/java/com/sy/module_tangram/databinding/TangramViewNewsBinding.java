/*
 * Binds the news row layout to typed fields for its container and its title and subtitle texts.
 * inflate inflates the layout, optionally attaches it, and hands the root to bind. bind finds the
 * three views by id in a fixed order and builds the binding only when all exist. The first missing
 * one ends the search with a NullPointerException naming its resource. The root must be a
 * LinearLayout, because bind casts it.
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
 * News row on a numbered badge background: title and subtitle.
 */
public final class TangramViewNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTangramView;

  @NonNull
  public final TextView tvTangramView;

  @NonNull
  public final TextView tvTangramViewSubtitle;

  private TangramViewNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTangramView, @NonNull TextView tvTangramView, @NonNull TextView tvTangramViewSubtitle) {
    this.rootView = rootView;
    this.llTangramView = llTangramView;
    this.tvTangramView = tvTangramView;
    this.tvTangramViewSubtitle = tvTangramViewSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tangram_view_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, title, subtitle, and each stores its id first. If both texts were
    // missing, the message names the title, because the block stops at the first miss.
    missingId: {
      id = R.id.ll_tangram_view;
      LinearLayout llTangramView = rootView.findViewById(id);
      if (llTangramView == null) {
        break missingId;
      }

      id = R.id.tv_tangram_view;
      TextView tvTangramView = rootView.findViewById(id);
      if (tvTangramView == null) {
        break missingId;
      }

      id = R.id.tv_tangram_view_subtitle;
      TextView tvTangramViewSubtitle = rootView.findViewById(id);
      if (tvTangramViewSubtitle == null) {
        break missingId;
      }

      return new TangramViewNewsBinding((LinearLayout) rootView, llTangramView, tvTangramView, tvTangramViewSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
