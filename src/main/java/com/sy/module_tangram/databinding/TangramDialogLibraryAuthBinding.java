/*
 * Binds the library authorization dialog layout: a ConstraintLayout root with title, body,
 * positive and negative TextViews, a protocol CheckBox with its TextView, a LinearLayoutCompat and
 * two plain Views. Both inflate overloads go through bind, which resolves the nine children by ID
 * in field order and builds the binding only when every one is found.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramDialogLibraryAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTangramProtocol;

  @NonNull
  public final LinearLayoutCompat llPublicTop;

  @NonNull
  public final TextView tvContextBasedialog;

  @NonNull
  public final TextView tvNegativeBasedialog;

  @NonNull
  public final TextView tvPositiveBasedialog;

  @NonNull
  public final TextView tvTangramProtocol;

  @NonNull
  public final TextView tvTitleBasedialog;

  /**
   * view2 and viewPublicDivider are bound as plain View, so their lookups accept any view class
   * and fail only when the ID is absent.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewPublicDivider;

  /**
   * Private; bind is the only caller, so an instance never holds a null child.
   */
  private TangramDialogLibraryAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTangramProtocol, @NonNull LinearLayoutCompat llPublicTop,
      @NonNull TextView tvContextBasedialog, @NonNull TextView tvNegativeBasedialog,
      @NonNull TextView tvPositiveBasedialog, @NonNull TextView tvTangramProtocol,
      @NonNull TextView tvTitleBasedialog, @NonNull View view2,
      @NonNull View viewPublicDivider) {
    this.rootView = rootView;
    this.cbTangramProtocol = cbTangramProtocol;
    this.llPublicTop = llPublicTop;
    this.tvContextBasedialog = tvContextBasedialog;
    this.tvNegativeBasedialog = tvNegativeBasedialog;
    this.tvPositiveBasedialog = tvPositiveBasedialog;
    this.tvTangramProtocol = tvTangramProtocol;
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
  public static TangramDialogLibraryAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its layout attributes
    // take effect only once a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramDialogLibraryAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Attaching here instead of through the inflater still keeps the layout params derived from
    // the parent.
    View root = inflater.inflate(R.layout.tangram_dialog_library_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramDialogLibraryAuthBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Suppose cb_tangram_protocol and tv_positive_basedialog are both absent. The break happens
      // at this first check, id stays R.id.cb_tangram_protocol, and the positive button is never
      // looked up, so only the checkbox's name appears in the exception.
      id = R.id.cb_tangram_protocol;
      CheckBox cbTangramProtocol = rootView.findViewById(id);
      if (cbTangramProtocol == null) {
        break missingId;
      }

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

      id = R.id.tv_tangram_protocol;
      TextView tvTangramProtocol = rootView.findViewById(id);
      if (tvTangramProtocol == null) {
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

      // A missing child is always reported before the root's class is checked, because this cast
      // runs only after all nine lookups have succeeded.
      return new TangramDialogLibraryAuthBinding((ConstraintLayout) rootView, cbTangramProtocol,
          llPublicTop, tvContextBasedialog, tvNegativeBasedialog, tvPositiveBasedialog,
          tvTangramProtocol, tvTitleBasedialog, view2, viewPublicDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
