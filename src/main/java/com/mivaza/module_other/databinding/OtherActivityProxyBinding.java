/*
 * Binds the other_activity_proxy layout to typed view fields. inflate builds the view tree,
 * attaches it to the parent only if asked, then hands it to bind. bind looks up each required
 * child by ID and returns a holder with final fields. If any of the five children is missing,
 * binding fails at once with an exception that names the missing ID.
 */
package com.mivaza.module_other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_other.R;

public final class OtherActivityProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPublicTop;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final TextView tvNegativeBasedialog;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewPublicDivider;

  private OtherActivityProxyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llPublicTop, @NonNull TextView otherTv,
      @NonNull TextView tvNegativeBasedialog, @NonNull View view2,
      @NonNull View viewPublicDivider) {
    this.rootView = rootView;
    this.llPublicTop = llPublicTop;
    this.otherTv = otherTv;
    this.tvNegativeBasedialog = tvNegativeBasedialog;
    this.view2 = view2;
    this.viewPublicDivider = viewPublicDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherActivityProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, addView is never reached, so the null parent is
    // never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherActivityProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attaching is wanted, so the call
    // returns the layout root rather than the parent. Attaching is then done explicitly.
    View root = inflater.inflate(R.layout.other_activity_proxy, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherActivityProxyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of the labeled block stops at
    // the first missing view and leaves id naming that view.
    missingId: {
      id = R.id.ll_public_top;
      LinearLayoutCompat llPublicTop = rootView.findViewById(id);
      if (llPublicTop == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.tv_negative_basedialog;
      TextView tvNegativeBasedialog = rootView.findViewById(id);
      if (tvNegativeBasedialog == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new OtherActivityProxyBinding((LinearLayout) rootView, llPublicTop, otherTv,
          tvNegativeBasedialog, view2, viewPublicDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.mivaza.module_other:id/other_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
