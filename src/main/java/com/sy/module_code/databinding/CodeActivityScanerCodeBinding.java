/*
 * View binding for the scanner screen layout: inflate builds the view tree, and bind looks up the
 * container, the album and back text views and the ZXing scan view by ID, failing fast if any is
 * absent. Callers reach these views through the public fields, and getRoot returns the top
 * ConstraintLayout.
 */
package com.sy.module_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.sy.module_code.R;

/**
 * A view Binding utility class that handles inflation and binding for CodeActivityScanerCodeBinding.
 */
@SuppressWarnings("unused")
public final class CodeActivityScanerCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScaner;

  @NonNull
  public final TextView tvScanerAlbum;

  @NonNull
  public final TextView tvScanerBack;

  @NonNull
  public final ZXingView zxv;

  private CodeActivityScanerCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScaner, @NonNull TextView tvScanerAlbum,
      @NonNull TextView tvScanerBack, @NonNull ZXingView zxv) {
    this.rootView = rootView;
    this.clScaner = clScaner;
    this.tvScanerAlbum = tvScanerAlbum;
    this.tvScanerBack = tvScanerBack;
    this.zxv = zxv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeActivityScanerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeActivityScanerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout params still come from parent while the add
    // happens explicitly below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.code_activity_scaner_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeActivityScanerCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this block leaves
    // id naming the first missing view for the error message.
    missingId: {
      id = R.id.cl_scaner;
      ConstraintLayout clScaner = rootView.findViewById(id);
      if (clScaner == null) {
        break missingId;
      }

      id = R.id.tv_scaner_album;
      TextView tvScanerAlbum = rootView.findViewById(id);
      if (tvScanerAlbum == null) {
        break missingId;
      }

      id = R.id.tv_scaner_back;
      TextView tvScanerBack = rootView.findViewById(id);
      if (tvScanerBack == null) {
        break missingId;
      }

      id = R.id.zxv;
      ZXingView zxv = rootView.findViewById(id);
      if (zxv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CodeActivityScanerCodeBinding((ConstraintLayout) rootView, clScaner,
          tvScanerAlbum, tvScanerBack, zxv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
