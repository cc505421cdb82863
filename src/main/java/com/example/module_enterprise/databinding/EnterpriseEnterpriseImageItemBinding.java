/*
 * Binds one banner page made of three TextViews and two ImageViews under a LinearLayout root. The
 * inflate overloads build the view and pass it to bind, which looks up all five children in a
 * fixed order and throws on the first one missing, so a constructed binding always holds five
 * non-null views.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.module_enterprise.R;

/**
 * One medal or label page of the business-card banner.
 */
public final class EnterpriseEnterpriseImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnterpriseKeyItem;

  @NonNull
  public final TextView tvEnterpriseValueItem;

  @NonNull
  public final TextView tvEnterpriseSubValueItem;

  @NonNull
  public final ImageView ivEnterpriseIconItem;

  @NonNull
  public final ImageView ivEnterpriseExtendItem;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, which is
   * what backs the NonNull marks on the public fields.
   */
  private EnterpriseEnterpriseImageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEnterpriseKeyItem, @NonNull TextView tvEnterpriseValueItem, @NonNull TextView tvEnterpriseSubValueItem, @NonNull ImageView ivEnterpriseIconItem, @NonNull ImageView ivEnterpriseExtendItem) {
    this.rootView = rootView;
    this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
    this.tvEnterpriseValueItem = tvEnterpriseValueItem;
    this.tvEnterpriseSubValueItem = tvEnterpriseSubValueItem;
    this.ivEnterpriseIconItem = ivEnterpriseIconItem;
    this.ivEnterpriseExtendItem = ivEnterpriseExtendItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseEnterpriseImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseEnterpriseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it and then added explicitly. That keeps the
    // returned root the inflated LinearLayout, but it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enterprise_enterprise_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseEnterpriseImageItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one shared error path. Because id is
    // assigned before each findViewById, the exception names the exact view that was missing, for
    // example the sub-value TextView when only that child is absent.
    missingId: {
      id = R.id.tv_enterprise_key_item;
      TextView tvEnterpriseKeyItem = rootView.findViewById(id);
      if (tvEnterpriseKeyItem == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_value_item;
      TextView tvEnterpriseValueItem = rootView.findViewById(id);
      if (tvEnterpriseValueItem == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_sub_value_item;
      TextView tvEnterpriseSubValueItem = rootView.findViewById(id);
      if (tvEnterpriseSubValueItem == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_icon_item;
      ImageView ivEnterpriseIconItem = rootView.findViewById(id);
      if (ivEnterpriseIconItem == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_extend_item;
      ImageView ivEnterpriseExtendItem = rootView.findViewById(id);
      if (ivEnterpriseExtendItem == null) {
        break missingId;
      }

      return new EnterpriseEnterpriseImageItemBinding((LinearLayout) rootView, tvEnterpriseKeyItem, tvEnterpriseValueItem, tvEnterpriseSubValueItem, ivEnterpriseIconItem, ivEnterpriseExtendItem);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
