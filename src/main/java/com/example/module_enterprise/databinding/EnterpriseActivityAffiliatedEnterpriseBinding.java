/*
 * Holds typed references to the views of the enterprise_activity_affiliated_enterprise layout: a
 * LinearLayout root, a ConstraintLayout, a RecyclerView and six TextViews. Callers either inflate
 * the layout with one of the two inflate methods or pass an already inflated root to bind, and
 * both paths end in bind. bind looks up each view by id and throws a NullPointerException naming
 * the first id it cannot find. Otherwise it returns a binding whose fields never change
 * afterwards.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;

public final class EnterpriseActivityAffiliatedEnterpriseBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEnterpriseBottom;

  @NonNull
  public final RecyclerView rvEnterprise;

  @NonNull
  public final TextView tvEnterpriseAdd;

  @NonNull
  public final TextView tvEnterpriseCancel;

  @NonNull
  public final TextView tvEnterpriseCount;

  @NonNull
  public final TextView tvEnterpriseDefault;

  @NonNull
  public final TextView tvEnterpriseDelete;

  @NonNull
  public final TextView tvEnterpriseToolRight;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private EnterpriseActivityAffiliatedEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEnterpriseBottom, @NonNull RecyclerView rvEnterprise,
      @NonNull TextView tvEnterpriseAdd, @NonNull TextView tvEnterpriseCancel,
      @NonNull TextView tvEnterpriseCount, @NonNull TextView tvEnterpriseDefault,
      @NonNull TextView tvEnterpriseDelete, @NonNull TextView tvEnterpriseToolRight) {
    this.rootView = rootView;
    this.clEnterpriseBottom = clEnterpriseBottom;
    this.rvEnterprise = rvEnterprise;
    this.tvEnterpriseAdd = tvEnterpriseAdd;
    this.tvEnterpriseCancel = tvEnterpriseCancel;
    this.tvEnterpriseCount = tvEnterpriseCount;
    this.tvEnterpriseDefault = tvEnterpriseDefault;
    this.tvEnterpriseDelete = tvEnterpriseDelete;
    this.tvEnterpriseToolRight = tvEnterpriseToolRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityAffiliatedEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater drops the root's XML layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityAffiliatedEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent, while the parent still shapes the layout params. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.enterprise_activity_affiliated_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityAffiliatedEnterpriseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // missing view's id. If both cl_enterprise_bottom and rv_enterprise are absent, the error
    // names cl_enterprise_bottom.
    missingId: {
      id = R.id.cl_enterprise_bottom;
      ConstraintLayout clEnterpriseBottom = rootView.findViewById(id);
      if (clEnterpriseBottom == null) {
        break missingId;
      }

      id = R.id.rv_enterprise;
      RecyclerView rvEnterprise = rootView.findViewById(id);
      if (rvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_add;
      TextView tvEnterpriseAdd = rootView.findViewById(id);
      if (tvEnterpriseAdd == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_cancel;
      TextView tvEnterpriseCancel = rootView.findViewById(id);
      if (tvEnterpriseCancel == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_count;
      TextView tvEnterpriseCount = rootView.findViewById(id);
      if (tvEnterpriseCount == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_default;
      TextView tvEnterpriseDefault = rootView.findViewById(id);
      if (tvEnterpriseDefault == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_delete;
      TextView tvEnterpriseDelete = rootView.findViewById(id);
      if (tvEnterpriseDelete == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_tool_right;
      TextView tvEnterpriseToolRight = rootView.findViewById(id);
      if (tvEnterpriseToolRight == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other view type throws
      // ClassCastException after all lookups succeed.
      return new EnterpriseActivityAffiliatedEnterpriseBinding((LinearLayout) rootView,
          clEnterpriseBottom, rvEnterprise, tvEnterpriseAdd, tvEnterpriseCancel, tvEnterpriseCount,
          tvEnterpriseDefault, tvEnterpriseDelete, tvEnterpriseToolRight);
    }
    // Reached only through a break; the id is resolved to its resource name so the message shows
    // the name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
