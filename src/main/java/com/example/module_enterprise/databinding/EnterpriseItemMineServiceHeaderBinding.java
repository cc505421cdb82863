/*
 * Binds the enterprise_item_mine_service_header layout to typed fields. Its ConstraintLayout root
 * holds two image views, a key text view, three plain views and a divider. It matches the full
 * service binding without the value and sub-value views. inflate builds the tree and passes it to
 * bind. bind resolves seven children by id in order, throws NullPointerException naming the first
 * missing one, and otherwise builds an instance. clEnterpriseItem is the root itself.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;
import com.sy.commonres.view.DividerView;

public final class EnterpriseItemMineServiceHeaderBinding implements ViewBinding {
  /**
   * Root of the header tree, handed back by getRoot and shared with clEnterpriseItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, assigned from bind's cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clEnterpriseItem;

  @NonNull
  public final ImageView ivEnterpriseKeyIconItem;

  @NonNull
  public final ImageView ivEnterpriseSignItem;

  @NonNull
  public final TextView tvEnterpriseKeyItem;

  @NonNull
  public final View viewEnterpriseBgItem;

  @NonNull
  public final View viewEnterpriseKeyBgItem;

  /**
   * Uses the shared DividerView type, so the layout must hold that class at this id. Another class
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final DividerView viewEnterpriseLineItem;

  @NonNull
  public final View viewEnterpriseSignMinItem;

  /**
   * Private; bind passes the views only after every lookup has succeeded, so no field is ever
   * null.
   */
  private EnterpriseItemMineServiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnterpriseItem, @NonNull ImageView ivEnterpriseKeyIconItem,
      @NonNull ImageView ivEnterpriseSignItem, @NonNull TextView tvEnterpriseKeyItem,
      @NonNull View viewEnterpriseBgItem, @NonNull View viewEnterpriseKeyBgItem,
      @NonNull DividerView viewEnterpriseLineItem, @NonNull View viewEnterpriseSignMinItem) {
    this.rootView = rootView;
    this.clEnterpriseItem = clEnterpriseItem;
    this.ivEnterpriseKeyIconItem = ivEnterpriseKeyIconItem;
    this.ivEnterpriseSignItem = ivEnterpriseSignItem;
    this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
    this.viewEnterpriseBgItem = viewEnterpriseBgItem;
    this.viewEnterpriseKeyBgItem = viewEnterpriseKeyBgItem;
    this.viewEnterpriseLineItem = viewEnterpriseLineItem;
    this.viewEnterpriseSignMinItem = viewEnterpriseSignMinItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseItemMineServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseItemMineServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides LayoutParams here. Attachment, if requested, happens through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.enterprise_item_mine_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseItemMineServiceHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order decides the report. If both tv_enterprise_key_item and view_enterprise_line_item are
    // absent, the third check breaks first, and only tv_enterprise_key_item appears in the
    // message.
    missingId: {
      id = R.id.iv_enterprise_key_icon_item;
      // findViewById searches the root and every descendant, so the child need not be a direct
      // child of the root.
      ImageView ivEnterpriseKeyIconItem = rootView.findViewById(id);
      if (ivEnterpriseKeyIconItem == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_sign_item;
      ImageView ivEnterpriseSignItem = rootView.findViewById(id);
      if (ivEnterpriseSignItem == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_key_item;
      TextView tvEnterpriseKeyItem = rootView.findViewById(id);
      if (tvEnterpriseKeyItem == null) {
        break missingId;
      }

      id = R.id.view_enterprise_bg_item;
      View viewEnterpriseBgItem = rootView.findViewById(id);
      if (viewEnterpriseBgItem == null) {
        break missingId;
      }

      id = R.id.view_enterprise_key_bg_item;
      View viewEnterpriseKeyBgItem = rootView.findViewById(id);
      if (viewEnterpriseKeyBgItem == null) {
        break missingId;
      }

      id = R.id.view_enterprise_line_item;
      DividerView viewEnterpriseLineItem = rootView.findViewById(id);
      if (viewEnterpriseLineItem == null) {
        break missingId;
      }

      id = R.id.view_enterprise_sign_min_item;
      View viewEnterpriseSignMinItem = rootView.findViewById(id);
      if (viewEnterpriseSignMinItem == null) {
        break missingId;
      }

      // Casting the root both fills the alias and checks the root type. A non-ConstraintLayout
      // root throws ClassCastException rather than the missing-view error.
      ConstraintLayout clEnterpriseItem = (ConstraintLayout) rootView;

      return new EnterpriseItemMineServiceHeaderBinding((ConstraintLayout) rootView,
          clEnterpriseItem, ivEnterpriseKeyIconItem, ivEnterpriseSignItem, tvEnterpriseKeyItem,
          viewEnterpriseBgItem, viewEnterpriseKeyBgItem, viewEnterpriseLineItem,
          viewEnterpriseSignMinItem);
    }
    // Resolves the stored id to package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
