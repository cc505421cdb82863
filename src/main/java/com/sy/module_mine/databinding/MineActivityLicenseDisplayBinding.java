/*
 * Binds the mine_activity_license_display layout: a LinearLayout root with a toolbar
 * ConstraintLayout, a PDFView from the barteksc pdfviewer library, and one TextView. Both inflate
 * overloads funnel into bind, which finds the three children in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.sy.module_mine.R;

public final class MineActivityLicenseDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWebviewToolbar;

  /**
   * Holds the library's PDF rendering view; this class only looks it up and never configures it.
   */
  @NonNull
  public final PDFView pdfMine;

  @NonNull
  public final TextView tvMineShare;

  /**
   * Called only from bind, once all three views exist.
   */
  private MineActivityLicenseDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWebviewToolbar, @NonNull PDFView pdfMine,
      @NonNull TextView tvMineShare) {
    this.rootView = rootView;
    this.clWebviewToolbar = clWebviewToolbar;
    this.pdfMine = pdfMine;
    this.tvMineShare = tvMineShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLicenseDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLicenseDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated layout; a requested attach is
    // done by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_license_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLicenseDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // If cl_webview_toolbar is present but pdf_mine is not, the break leaves id set to pdf_mine,
    // and tv_mine_share is never checked.
    missingId: {
      id = R.id.cl_webview_toolbar;
      ConstraintLayout clWebviewToolbar = rootView.findViewById(id);
      if (clWebviewToolbar == null) {
        break missingId;
      }

      id = R.id.pdf_mine;
      PDFView pdfMine = rootView.findViewById(id);
      if (pdfMine == null) {
        break missingId;
      }

      id = R.id.tv_mine_share;
      TextView tvMineShare = rootView.findViewById(id);
      if (tvMineShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MineActivityLicenseDisplayBinding((LinearLayout) rootView, clWebviewToolbar,
          pdfMine, tvMineShare);
    }
    // Converts the id that failed into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
