/*
 * Binds the BG-01 page layout to typed fields for its root, its banner and its grid list. inflate
 * inflates the layout, optionally attaches it, and passes the root to bind. bind takes the root
 * itself as clAppView and looks up the banner and the list by id. If either is missing, it throws
 * a NullPointerException with the resource name. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.sy.module_tangram.R;

/**
 * BG-01: a banner at the top and a grid of entries below it.
 */
public final class TangramViewPageBg01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is exposed publicly, whereas rootView is reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clAppView;

  @NonNull
  public final BGABanner ivTangramHeadView;

  @NonNull
  public final RecyclerView rvTangramView;

  private TangramViewPageBg01Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAppView, @NonNull BGABanner ivTangramHeadView, @NonNull RecyclerView rvTangramView) {
    this.rootView = rootView;
    this.clAppView = clAppView;
    this.ivTangramHeadView = ivTangramHeadView;
    this.rvTangramView = rvTangramView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewPageBg01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewPageBg01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params while inflating; addView attaches afterwards,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tangram_view_page_bg_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewPageBg01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast and not looked up, so this step never breaks out; a root of another type
      // fails here with a ClassCastException instead.
      ConstraintLayout clAppView = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break names the banner or the list, whichever was first
      // not found.
      id = R.id.iv_tangram_head_view;
      BGABanner ivTangramHeadView = rootView.findViewById(id);
      if (ivTangramHeadView == null) {
        break missingId;
      }

      id = R.id.rv_tangram_view;
      RecyclerView rvTangramView = rootView.findViewById(id);
      if (rvTangramView == null) {
        break missingId;
      }

      return new TangramViewPageBg01Binding((ConstraintLayout) rootView, clAppView, ivTangramHeadView, rvTangramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
