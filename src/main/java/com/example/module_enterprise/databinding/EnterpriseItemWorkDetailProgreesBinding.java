/*
 * Inflates or wraps the enterprise_item_work_detail_progrees layout and holds its root
 * ConstraintLayout with eight child views: one ImageView, three TextViews, three plain Views and
 * one DividerView. Both inflate overloads create the hierarchy and pass its root to bind, the only
 * place views are looked up. bind resolves the eight ids in field order and throws at the first
 * one it cannot find. A binding therefore exists only when the layout contains every one of them
 * with a compatible type.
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

public final class EnterpriseItemWorkDetailProgreesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEnterpriseSignItem;

    @NonNull
    public final TextView tvEnterpriseKeyItem;

    @NonNull
    public final TextView tvEnterpriseSubValueItem;

    @NonNull
    public final TextView tvEnterpriseValueItem;

    /**
     * This and two other fields are typed as plain View, so bind accepts any widget type under
     * their ids.
     */
    @NonNull
    public final View viewEnterpriseBgItem;

    @NonNull
    public final View viewEnterpriseDividerItem;

    /**
     * Typed DividerView rather than View, unlike the other view_ fields.
     */
    @NonNull
    public final DividerView viewEnterpriseLineItem;

    @NonNull
    public final View viewEnterpriseSignMinItem;

    private EnterpriseItemWorkDetailProgreesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEnterpriseSignItem, @NonNull TextView tvEnterpriseKeyItem,
            @NonNull TextView tvEnterpriseSubValueItem, @NonNull TextView tvEnterpriseValueItem,
            @NonNull View viewEnterpriseBgItem, @NonNull View viewEnterpriseDividerItem,
            @NonNull DividerView viewEnterpriseLineItem, @NonNull View viewEnterpriseSignMinItem) {
        this.rootView = rootView;
        this.ivEnterpriseSignItem = ivEnterpriseSignItem;
        this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
        this.tvEnterpriseSubValueItem = tvEnterpriseSubValueItem;
        this.tvEnterpriseValueItem = tvEnterpriseValueItem;
        this.viewEnterpriseBgItem = viewEnterpriseBgItem;
        this.viewEnterpriseDividerItem = viewEnterpriseDividerItem;
        this.viewEnterpriseLineItem = viewEnterpriseLineItem;
        this.viewEnterpriseSignMinItem = viewEnterpriseSignMinItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterpriseItemWorkDetailProgreesBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterpriseItemWorkDetailProgreesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root, which bind searches; the parent is used
        // only for layout params.
        View root = inflater.inflate(R.layout.enterprise_item_work_detail_progrees, parent, false);
        if (attachToParent) {
            // Manual attach, which requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterpriseItemWorkDetailProgreesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Eight lookups, each setting id first; for example, if only view_enterprise_line_item is
        // missing, the first six succeed and the break leaves id at
        // R.id.view_enterprise_line_item.
        missingId: {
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

            id = R.id.view_enterprise_divider_item;
            View viewEnterpriseDividerItem = rootView.findViewById(id);
            if (viewEnterpriseDividerItem == null) {
                break missingId;
            }

            id = R.id.view_enterprise_line_item;
            // The assignment makes findViewById's generic result a DividerView, so a differently
            // typed view with this id fails with ClassCastException rather than a missing-view
            // error.
            DividerView viewEnterpriseLineItem = rootView.findViewById(id);
            if (viewEnterpriseLineItem == null) {
                break missingId;
            }

            id = R.id.view_enterprise_sign_min_item;
            View viewEnterpriseSignMinItem = rootView.findViewById(id);
            if (viewEnterpriseSignMinItem == null) {
                break missingId;
            }

            // All eight views were found; the root cast still requires a ConstraintLayout.
            return new EnterpriseItemWorkDetailProgreesBinding((ConstraintLayout) rootView,
                    ivEnterpriseSignItem, tvEnterpriseKeyItem, tvEnterpriseSubValueItem,
                    tvEnterpriseValueItem, viewEnterpriseBgItem, viewEnterpriseDividerItem,
                    viewEnterpriseLineItem, viewEnterpriseSignMinItem);
        }
        // Converts the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
