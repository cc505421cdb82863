/*
 * Binds the library login layout: a LinearLayout root holding two EditTextWithDel fields and a
 * submit TextView. Both inflate overloads end in bind, which looks up the three children by ID and
 * either returns a fully populated binding or throws.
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

import com.sy.commonres.view.EditTextWithDel;
import com.sy.module_tangram.R;

public final class TangramActivityLibraryLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etTangramMobile;

  @NonNull
  public final EditTextWithDel etTangramPassword;

  @NonNull
  public final TextView tvTangramSubmit;

  /**
   * Only bind calls this, so every field it stores has already passed a null check.
   */
  private TangramActivityLibraryLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etTangramMobile, @NonNull EditTextWithDel etTangramPassword,
      @NonNull TextView tvTangramSubmit) {
    this.rootView = rootView;
    this.etTangramMobile = etTangramMobile;
    this.etTangramPassword = etTangramPassword;
    this.tvTangramSubmit = tvTangramSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramActivityLibraryLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its XML layout
    // attributes are dropped until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramActivityLibraryLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null because addView is called on it.
    // Attaching here rather than through the inflater still keeps the layout params derived from
    // the parent.
    View root = inflater.inflate(R.layout.tangram_activity_library_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramActivityLibraryLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both the password field and the
      // submit button were missing, id would hold R.id.et_tangram_password and only that name
      // would appear in the exception.
      id = R.id.et_tangram_mobile;
      EditTextWithDel etTangramMobile = rootView.findViewById(id);
      if (etTangramMobile == null) {
        break missingId;
      }

      id = R.id.et_tangram_password;
      EditTextWithDel etTangramPassword = rootView.findViewById(id);
      if (etTangramPassword == null) {
        break missingId;
      }

      id = R.id.tv_tangram_submit;
      TextView tvTangramSubmit = rootView.findViewById(id);
      if (tvTangramSubmit == null) {
        break missingId;
      }

      return new TangramActivityLibraryLoginBinding((LinearLayout) rootView, etTangramMobile,
          etTangramPassword, tvTangramSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
