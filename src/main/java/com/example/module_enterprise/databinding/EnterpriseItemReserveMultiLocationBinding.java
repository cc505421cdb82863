/*
 * Inflates or wraps the enterprise_item_reserve_multi_location layout and holds its root
 * ConstraintLayout with three TextViews. Callers either inflate, which creates the hierarchy and
 * binds it, or call bind on an existing view. bind resolves the key, location and value views in
 * that order and stops with a NullPointerException at the first id it cannot find.
 */
package com.example.module_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_enterprise.R;

public final class EnterpriseItemReserveMultiLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEnterpriseKeyItem;

    @NonNull
    public final TextView tvEnterpriseLocationItem;

    @NonNull
    public final TextView tvEnterpriseValueItem;

    private EnterpriseItemReserveMultiLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvEnterpriseKeyItem, @NonNull TextView tvEnterpriseLocationItem,
            @NonNull TextView tvEnterpriseValueItem) {
        this.rootView = rootView;
        this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
        this.tvEnterpriseLocationItem = tvEnterpriseLocationItem;
        this.tvEnterpriseValueItem = tvEnterpriseValueItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance the binding was built from, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static EnterpriseItemReserveMultiLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterpriseItemReserveMultiLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false gives back the new root itself, which is the view bind
        // must search.
        View root = inflater.inflate(R.layout.enterprise_item_reserve_multi_location, parent, false);
        if (attachToParent) {
            // Attaching is done after inflation, so parent must be non-null when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterpriseItemReserveMultiLocationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: a layout with key and value views but no location view breaks at the second
        // lookup with id set to R.id.tv_enterprise_location_item.
        missingId: {
            id = R.id.tv_enterprise_key_item;
            TextView tvEnterpriseKeyItem = rootView.findViewById(id);
            if (tvEnterpriseKeyItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_location_item;
            TextView tvEnterpriseLocationItem = rootView.findViewById(id);
            if (tvEnterpriseLocationItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_value_item;
            TextView tvEnterpriseValueItem = rootView.findViewById(id);
            if (tvEnterpriseValueItem == null) {
                break missingId;
            }

            // The cast assumes the searched view is itself a ConstraintLayout; any other root type
            // throws here.
            return new EnterpriseItemReserveMultiLocationBinding((ConstraintLayout) rootView,
                    tvEnterpriseKeyItem, tvEnterpriseLocationItem, tvEnterpriseValueItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
