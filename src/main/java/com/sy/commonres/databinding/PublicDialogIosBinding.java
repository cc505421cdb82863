/*
 * Binds the public_dialog_ios layout: a ConstraintLayout root with a LinearLayoutCompat container,
 * four text views for the title, content, negative and positive actions, and two plain View
 * children. inflate builds the tree and passes the root to bind. bind resolves seven ids in order
 * and wraps them only when every one is present. Its fields match PublicDialogSimpleBinding's,
 * except that this layout adds view2.
 */
package com.sy.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicDialogIosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPublicTop;

  @NonNull
  public final TextView tvContextBasedialog;

  @NonNull
  public final TextView tvNegativeBasedialog;

  @NonNull
  public final TextView tvPositiveBasedialog;

  @NonNull
  public final TextView tvTitleBasedialog;

  /**
   * Typed only as View, so any element the layout declares with id view2 satisfies the lookup, and
   * callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewPublicDivider;

  private PublicDialogIosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llPublicTop, @NonNull TextView tvContextBasedialog,
      @NonNull TextView tvNegativeBasedialog, @NonNull TextView tvPositiveBasedialog,
      @NonNull TextView tvTitleBasedialog, @NonNull View view2, @NonNull View viewPublicDivider) {
    this.rootView = rootView;
    this.llPublicTop = llPublicTop;
    this.tvContextBasedialog = tvContextBasedialog;
    this.tvNegativeBasedialog = tvNegativeBasedialog;
    this.tvPositiveBasedialog = tvPositiveBasedialog;
    this.tvTitleBasedialog = tvTitleBasedialog;
    this.view2 = view2;
    this.viewPublicDivider = viewPublicDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // manual addView then attaches that same root, so getRoot on the returned binding is the child
    // that was added to parent.
    View root = inflater.inflate(R.layout.public_dialog_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogIosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The seven lookups run in field order, and id is reassigned before each one, so when a lookup
    // fails, id names that view. Example: a layout lacking view2 passes the first five checks and
    // breaks at the sixth, so the message names view2, and view_public_divider is never searched.
    missingId: {
      id = R.id.ll_public_top;
      LinearLayoutCompat llPublicTop = rootView.findViewById(id);
      if (llPublicTop == null) {
        break missingId;
      }

      id = R.id.tv_context_basedialog;
      TextView tvContextBasedialog = rootView.findViewById(id);
      if (tvContextBasedialog == null) {
        break missingId;
      }

      id = R.id.tv_negative_basedialog;
      TextView tvNegativeBasedialog = rootView.findViewById(id);
      if (tvNegativeBasedialog == null) {
        break missingId;
      }

      id = R.id.tv_positive_basedialog;
      TextView tvPositiveBasedialog = rootView.findViewById(id);
      if (tvPositiveBasedialog == null) {
        break missingId;
      }

      id = R.id.tv_title_basedialog;
      TextView tvTitleBasedialog = rootView.findViewById(id);
      if (tvTitleBasedialog == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_public_divider;
      View viewPublicDivider = rootView.findViewById(id);
      if (viewPublicDivider == null) {
        break missingId;
      }

      return new PublicDialogIosBinding((ConstraintLayout) rootView, llPublicTop,
          tvContextBasedialog, tvNegativeBasedialog, tvPositiveBasedialog, tvTitleBasedialog, view2,
          viewPublicDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
