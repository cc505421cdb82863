/*
 * Binds the work_fragment_work_personal layout to typed fields: a NestedScrollView root with a
 * BGABanner, an ImageView, two RecyclerViews and three TextViews. It holds every view of the legal
 * binding plus iv_work_more and tv_work_more, so the two layouts share ids but are bound
 * separately. inflate inflates unattached, optionally adds the result to parent, and always
 * finishes in bind. bind checks seven ids in order and returns only once all are found; otherwise
 * it throws, naming the first missing one.
 */
package com.sy.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.sy.module_work.R;

public final class WorkFragmentWorkPersonalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BGABanner bannerWork;

  @NonNull
  public final ImageView ivWorkMore;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final RecyclerView rvWorkTheme;

  @NonNull
  public final TextView tvWorkLegalMoreTheme;

  @NonNull
  public final TextView tvWorkMore;

  @NonNull
  public final TextView tvWorkTheme;

  private WorkFragmentWorkPersonalBinding(@NonNull NestedScrollView rootView,
      @NonNull BGABanner bannerWork, @NonNull ImageView ivWorkMore, @NonNull RecyclerView rvWork,
      @NonNull RecyclerView rvWorkTheme, @NonNull TextView tvWorkLegalMoreTheme,
      @NonNull TextView tvWorkMore, @NonNull TextView tvWorkTheme) {
    this.rootView = rootView;
    this.bannerWork = bannerWork;
    this.ivWorkMore = ivWorkMore;
    this.rvWork = rvWork;
    this.rvWorkTheme = rvWorkTheme;
    this.tvWorkLegalMoreTheme = tvWorkLegalMoreTheme;
    this.tvWorkMore = tvWorkMore;
    this.tvWorkTheme = tvWorkTheme;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFragmentWorkPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragmentWorkPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the layout root as the return value, since inflate
    // would otherwise return parent.
    View root = inflater.inflate(R.layout.work_fragment_work_personal, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFragmentWorkPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.banner_work;
      BGABanner bannerWork = rootView.findViewById(id);
      if (bannerWork == null) {
        break missingId;
      }

      // Both the ImageView and the TextView for the more entry are required; a layout missing
      // either cannot be bound.
      id = R.id.iv_work_more;
      ImageView ivWorkMore = rootView.findViewById(id);
      if (ivWorkMore == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView rvWork = rootView.findViewById(id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.rv_work_theme;
      RecyclerView rvWorkTheme = rootView.findViewById(id);
      if (rvWorkTheme == null) {
        break missingId;
      }

      id = R.id.tv_work_legal_more_theme;
      TextView tvWorkLegalMoreTheme = rootView.findViewById(id);
      if (tvWorkLegalMoreTheme == null) {
        break missingId;
      }

      id = R.id.tv_work_more;
      TextView tvWorkMore = rootView.findViewById(id);
      if (tvWorkMore == null) {
        break missingId;
      }

      id = R.id.tv_work_theme;
      TextView tvWorkTheme = rootView.findViewById(id);
      if (tvWorkTheme == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, including the three
      // TextViews, which share a type and would not be caught by the compiler if swapped.
      return new WorkFragmentWorkPersonalBinding((NestedScrollView) rootView, bannerWork, ivWorkMore,
          rvWork, rvWorkTheme, tvWorkLegalMoreTheme, tvWorkMore, tvWorkTheme);
    }
    // For example, with every view present except tv_work_theme, the last lookup breaks out and id
    // names tv_work_theme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
