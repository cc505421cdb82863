/*
 * Holds typed references to the views of the enterprise_item_mine_service layout, so callers can
 * read and change those views without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id, stops at the first one that
 * is absent and throws. Otherwise it builds an instance whose final fields never change. The root
 * must be a ConstraintLayout, and clEnterpriseItem refers to that same root object.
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

public final class EnterpriseItemMineServiceBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot. bind fills it by casting the view it was
   * handed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns both from one cast, so a change made through either
   * reference shows through the other.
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
  public final TextView tvEnterpriseSubValueItem;

  @NonNull
  public final TextView tvEnterpriseValueItem;

  @NonNull
  public final View viewEnterpriseBgItem;

  @NonNull
  public final View viewEnterpriseKeyBgItem;

  /**
   * Declared as the shared DividerView class, so the layout must hold that class at this id. A
   * view of any other class fails with ClassCastException on assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final DividerView viewEnterpriseLineItem;

  @NonNull
  public final View viewEnterpriseSignMinItem;

  @NonNull
  public final View viewEnterpriseSubValueItem;

  /**
   * Private, so instances come only from bind, after it has confirmed that every child view
   * exists.
   */
  private EnterpriseItemMineServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnterpriseItem, @NonNull ImageView ivEnterpriseKeyIconItem,
      @NonNull ImageView ivEnterpriseSignItem, @NonNull TextView tvEnterpriseKeyItem,
      @NonNull TextView tvEnterpriseSubValueItem, @NonNull TextView tvEnterpriseValueItem,
      @NonNull View viewEnterpriseBgItem, @NonNull View viewEnterpriseKeyBgItem,
      @NonNull DividerView viewEnterpriseLineItem, @NonNull View viewEnterpriseSignMinItem,
      @NonNull View viewEnterpriseSubValueItem) {
    this.rootView = rootView;
    this.clEnterpriseItem = clEnterpriseItem;
    this.ivEnterpriseKeyIconItem = ivEnterpriseKeyIconItem;
    this.ivEnterpriseSignItem = ivEnterpriseSignItem;
    this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
    this.tvEnterpriseSubValueItem = tvEnterpriseSubValueItem;
    this.tvEnterpriseValueItem = tvEnterpriseValueItem;
    this.viewEnterpriseBgItem = viewEnterpriseBgItem;
    this.viewEnterpriseKeyBgItem = viewEnterpriseKeyBgItem;
    this.viewEnterpriseLineItem = viewEnterpriseLineItem;
    this.viewEnterpriseSignMinItem = viewEnterpriseSignMinItem;
    this.viewEnterpriseSubValueItem = viewEnterpriseSubValueItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseItemMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams from the XML root's layout attributes.
    // Whoever adds the view later decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseItemMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams that suit it. Attaching stays
    // false here and is done by addView below, so the inflater returns the item root rather than
    // the parent.
    View root = inflater.inflate(R.layout.enterprise_item_mine_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseItemMineServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and only the first absent view is reported. For example, if
    // tv_enterprise_key_item is missing, the two image lookups pass, the third check breaks, and
    // the later ids are never tried.
    missingId: {
      id = R.id.iv_enterprise_key_icon_item;
      // findViewById searches rootView and all its descendants, so a child nested at any depth is
      // found.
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

      id = R.id.tv_enterprise_sub_value_item;
      TextView tvEnterpriseSubValueItem = rootView.findViewById(id);
      if (tvEnterpriseSubValueItem == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_value_item;
      TextView tvEnterpriseValueItem = rootView.findViewById(id);
      if (tvEnterpriseValueItem == null) {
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

      id = R.id.view_enterprise_sub_value_item;
      View viewEnterpriseSubValueItem = rootView.findViewById(id);
      if (viewEnterpriseSubValueItem == null) {
        break missingId;
      }

      // No lookup is made for this field; it is the root itself. The cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      ConstraintLayout clEnterpriseItem = (ConstraintLayout) rootView;

      return new EnterpriseItemMineServiceBinding((ConstraintLayout) rootView, clEnterpriseItem,
          ivEnterpriseKeyIconItem, ivEnterpriseSignItem, tvEnterpriseKeyItem,
          tvEnterpriseSubValueItem, tvEnterpriseValueItem, viewEnterpriseBgItem,
          viewEnterpriseKeyBgItem, viewEnterpriseLineItem, viewEnterpriseSignMinItem,
          viewEnterpriseSubValueItem);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message reads like "Missing required view with ID:
    // <package>:id/view_enterprise_sub_value_item" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
