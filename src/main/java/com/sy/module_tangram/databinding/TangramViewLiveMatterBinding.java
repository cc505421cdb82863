/*
 * Binds the live matter layout to typed fields for its icon and title views. inflate inflates the
 * layout, optionally attaches it, and hands the root to bind. bind finds each view by id and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException that names
 * the missing resource. bind casts the root to LinearLayout, so the layout's root must be one.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

/**
 * Live tab entry: icon over a title.
 */
public final class TangramViewLiveMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeHeadItem;

  @NonNull
  public final TextView tvHomeHeadTitleItem;

  private TangramViewLiveMatterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeHeadItem, @NonNull TextView tvHomeHeadTitleItem) {
    this.rootView = rootView;
    this.ivHomeHeadItem = ivHomeHeadItem;
    this.tvHomeHeadTitleItem = tvHomeHeadTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewLiveMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then carries no parent-made layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewLiveMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; addView below does the attaching,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tangram_view_live_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewLiveMatterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a failed check breaks out with exactly the id that was
    // not found.
    missingId: {
      id = R.id.iv_home_head_item;
      ImageView ivHomeHeadItem = rootView.findViewById(id);
      if (ivHomeHeadItem == null) {
        break missingId;
      }

      id = R.id.tv_home_head_title_item;
      TextView tvHomeHeadTitleItem = rootView.findViewById(id);
      if (tvHomeHeadTitleItem == null) {
        break missingId;
      }

      return new TangramViewLiveMatterBinding((LinearLayout) rootView, ivHomeHeadItem, tvHomeHeadTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
