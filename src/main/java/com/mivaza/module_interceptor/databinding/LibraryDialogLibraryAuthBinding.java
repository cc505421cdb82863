/*
 * Binds the library_dialog_library_auth layout. inflate builds the view tree and passes its root
 * to bind. bind looks up nine required children by ID in a fixed order and either wraps them with
 * the ConstraintLayout root in a binding or throws, naming the first ID not found. Callers reach
 * the checkbox, the top row, the five text views and the two plain views through the public final
 * fields, and the root through getRoot.
 */
package com.mivaza.module_interceptor.databinding;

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

import com.mivaza.module_interceptor.R;

public final class LibraryDialogLibraryAuthBinding implements ViewBinding {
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

  @NonNull
  public final View view2;

  @NonNull
  public final View viewPublicDivider;

  private LibraryDialogLibraryAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTangramProtocol, @NonNull LinearLayoutCompat llPublicTop,
      @NonNull TextView tvContextBasedialog, @NonNull TextView tvNegativeBasedialog,
      @NonNull TextView tvPositiveBasedialog, @NonNull TextView tvTangramProtocol,
      @NonNull TextView tvTitleBasedialog, @NonNull View view2, @NonNull View viewPublicDivider) {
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
  public static LibraryDialogLibraryAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; use the three-argument form to get layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryDialogLibraryAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; attachToParent is honored
    // by the manual addView below.
    View root = inflater.inflate(R.layout.library_dialog_library_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryDialogLibraryAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call; because id is
    // assigned before each findViewById, it names the view that was null when control leaves the
    // block.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported:
      // if both tv_title_basedialog and view2 are missing, the scan stops at tv_title_basedialog.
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

      // view2 and view_public_divider are bound as plain View, so a widget of any type carrying
      // these IDs passes the check.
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

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException after all nine lookups succeed.
      return new LibraryDialogLibraryAuthBinding((ConstraintLayout) rootView, cbTangramProtocol,
          llPublicTop, tvContextBasedialog, tvNegativeBasedialog, tvPositiveBasedialog,
          tvTangramProtocol, tvTitleBasedialog, view2, viewPublicDivider);
    }
    // The full resource name goes into the message, for example
    // "com.mivaza.module_interceptor:id/view2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
