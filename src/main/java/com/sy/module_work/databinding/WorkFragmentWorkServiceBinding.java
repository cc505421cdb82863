/*
 * Binds the work_fragment_work_service layout, whose LinearLayout root is the only view it holds.
 * It offers getRoot and the two ways in, inflate and bind, with no child fields.
 */
package com.sy.module_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_work.R;

public final class WorkFragmentWorkServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WorkFragmentWorkServiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFragmentWorkServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragmentWorkServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.work_fragment_work_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFragmentWorkServiceBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so this explicit check is what rejects a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WorkFragmentWorkServiceBinding((LinearLayout) rootView);
  }
}
