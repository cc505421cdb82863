/*
 * Wraps the dialog_ios layout so callers can use its ConstraintLayout root and seven child views
 * as typed final fields. The inflate overloads inflate the layout and pass the new root to bind.
 * bind resolves each id in a fixed order and either builds an instance from all of them or throws
 * for the first one that is absent. Instances are immutable holders and share no state with each
 * other.
 */
package com.sy.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.commonsdk.R;

public final class DialogIosBinding implements ViewBinding {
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

  @NonNull
  public final View view2;

  @NonNull
  public final View viewPublicDivider;

  /**
   * Only bind reaches this constructor, so every argument has already been checked for null.
   */
  private DialogIosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llPublicTop, @NonNull TextView tvContextBasedialog,
      @NonNull TextView tvNegativeBasedialog, @NonNull TextView tvPositiveBasedialog,
      @NonNull TextView tvTitleBasedialog, @NonNull View view2,
      @NonNull View viewPublicDivider) {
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
    // Returns the same view that was given to bind, already narrowed to ConstraintLayout by the
    // cast there.
    return rootView;
  }

  @NonNull
  public static DialogIosBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root is left unattached and its
    // layout_ attributes are not turned into parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the LayoutParams, and attaching
    // happens in the next step, so the binding wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_ios, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // findViewById searches rootView itself as well as its descendants, so an id placed on the
      // root would also satisfy this lookup.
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

      // The cast fails with ClassCastException when bind is given a view that is not a
      // ConstraintLayout. This happens only after all seven lookups have succeeded.
      return new DialogIosBinding((ConstraintLayout) rootView, llPublicTop, tvContextBasedialog,
          tvNegativeBasedialog, tvPositiveBasedialog, tvTitleBasedialog, view2,
          viewPublicDivider);
    }
    // The id comes from the step that broke out. For example, if only view2 is absent, the first
    // five lookups pass and the message reports view2's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
