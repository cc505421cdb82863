/*
 * Inflates or wraps the enterprise_item_reserve_multi layout and holds its root ConstraintLayout
 * with two TextViews. inflate builds the hierarchy and delegates to bind, which resolves both
 * children by id and throws naming the first one that is missing, so a constructed binding never
 * holds a null view.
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

public final class EnterpriseItemReserveMultiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEnterpriseKeyItem;

    @NonNull
    public final TextView tvEnterpriseValueItem;

    private EnterpriseItemReserveMultiBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvEnterpriseKeyItem, @NonNull TextView tvEnterpriseValueItem) {
        this.rootView = rootView;
        this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
        this.tvEnterpriseValueItem = tvEnterpriseValueItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterpriseItemReserveMultiBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root; the caller must add getRoot() to a parent to show it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterpriseItemReserveMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag returns the inflated root for bind while still letting a non-null parent
        // supply its layout params.
        View root = inflater.inflate(R.layout.enterprise_item_reserve_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterpriseItemReserveMultiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If tv_enterprise_key_item is absent the value view is never searched, and the message
        // names the key view.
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

            return new EnterpriseItemReserveMultiBinding((ConstraintLayout) rootView,
                    tvEnterpriseKeyItem, tvEnterpriseValueItem);
        }
        // Resource name lookup happens only on the failure path, so a successful bind costs just
        // the two findViewById calls.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
