/*
 * Binds the tangram_view_work_common_footer layout, keeping only its LinearLayout root and no
 * child views. inflate still routes through bind. bind performs no id lookups, so it cannot fail
 * for a missing view, only for a null root or a root of the wrong class.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

/**
 * Work block footer: a fixed "more" label.
 */
public final class TangramViewWorkCommonFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TangramViewWorkCommonFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramViewWorkCommonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramViewWorkCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below attaches only on request, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.tangram_view_work_common_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramViewWorkCommonFooterBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the id lookups that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TangramViewWorkCommonFooterBinding((LinearLayout) rootView);
  }
}
