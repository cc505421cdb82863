/*
 * Wraps the mine_dialog_electronic_materials_hint layout, which exposes no child views, so the
 * binding holds only its LinearLayout root. inflate builds the tree, and bind just checks for null
 * and casts, so no id lookup can fail here.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

@SuppressWarnings("all")
public final class MineDialogElectronicMaterialsHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MineDialogElectronicMaterialsHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogElectronicMaterialsHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogElectronicMaterialsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_dialog_electronic_materials_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogElectronicMaterialsHintBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure this method reports itself; the
    // @NonNull annotation does not block a null at runtime, hence the explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineDialogElectronicMaterialsHintBinding((LinearLayout) rootView);
  }
}
