/*
 * Inflates or wraps the enterprise_item_policy layout and exposes its root ConstraintLayout plus
 * one ImageView, four TextViews and one plain View as final fields. inflate creates the hierarchy
 * and hands its root to bind. bind resolves all six children by id in a fixed order and either
 * returns a fully populated binding or throws on the first absent id. Nothing is looked up again
 * later, so the fields keep pointing at the same views for the lifetime of the binding.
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

public final class EnterpriseItemPolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEnterpriseTimeItem;

    @NonNull
    public final TextView tvEnterpriseCollectItem;

    @NonNull
    public final TextView tvEnterpriseNameItem;

    @NonNull
    public final TextView tvEnterpriseSourceItem;

    @NonNull
    public final TextView tvEnterpriseTimeItem;

    /**
     * Typed only as View, so bind accepts whatever widget carries view_enterprise in the layout.
     */
    @NonNull
    public final View viewEnterprise;

    private EnterpriseItemPolicyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEnterpriseTimeItem, @NonNull TextView tvEnterpriseCollectItem,
            @NonNull TextView tvEnterpriseNameItem, @NonNull TextView tvEnterpriseSourceItem,
            @NonNull TextView tvEnterpriseTimeItem, @NonNull View viewEnterprise) {
        this.rootView = rootView;
        this.ivEnterpriseTimeItem = ivEnterpriseTimeItem;
        this.tvEnterpriseCollectItem = tvEnterpriseCollectItem;
        this.tvEnterpriseNameItem = tvEnterpriseNameItem;
        this.tvEnterpriseSourceItem = tvEnterpriseSourceItem;
        this.tvEnterpriseTimeItem = tvEnterpriseTimeItem;
        this.viewEnterprise = viewEnterprise;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterpriseItemPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached, with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterpriseItemPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false makes the inflater use parent only to build layout params and
        // return the new root, which bind needs as its search root.
        View root = inflater.inflate(R.layout.enterprise_item_policy, parent, false);
        if (attachToParent) {
            // Manual attach; parent must not be null in this case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterpriseItemPolicyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups follow field order; if both the name and time views were missing, only
        // tv_enterprise_name_item is reported because it is checked first.
        missingId: {
            id = R.id.iv_enterprise_time_item;
            ImageView ivEnterpriseTimeItem = rootView.findViewById(id);
            if (ivEnterpriseTimeItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_collect_item;
            TextView tvEnterpriseCollectItem = rootView.findViewById(id);
            if (tvEnterpriseCollectItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_name_item;
            TextView tvEnterpriseNameItem = rootView.findViewById(id);
            if (tvEnterpriseNameItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_source_item;
            TextView tvEnterpriseSourceItem = rootView.findViewById(id);
            if (tvEnterpriseSourceItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_time_item;
            TextView tvEnterpriseTimeItem = rootView.findViewById(id);
            if (tvEnterpriseTimeItem == null) {
                break missingId;
            }

            id = R.id.view_enterprise;
            View viewEnterprise = rootView.findViewById(id);
            if (viewEnterprise == null) {
                break missingId;
            }

            // The root cast needs the layout's top-level element to be a ConstraintLayout.
            return new EnterpriseItemPolicyBinding((ConstraintLayout) rootView, ivEnterpriseTimeItem,
                    tvEnterpriseCollectItem, tvEnterpriseNameItem, tvEnterpriseSourceItem,
                    tvEnterpriseTimeItem, viewEnterprise);
        }
        // getResourceName gives the package:type/entry form of the id, which is what the exception
        // message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
