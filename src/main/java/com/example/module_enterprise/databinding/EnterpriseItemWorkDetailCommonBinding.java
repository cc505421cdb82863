/*
 * Inflates or wraps the enterprise_item_work_detail_common layout and holds its root
 * ConstraintLayout with a key and a value TextView. inflate creates the hierarchy and delegates to
 * bind, which finds both views by id and throws a NullPointerException naming whichever is missing
 * first.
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

public final class EnterpriseItemWorkDetailCommonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEnterpriseKeyItem;

    @NonNull
    public final TextView tvEnterpriseValueItem;

    private EnterpriseItemWorkDetailCommonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvEnterpriseKeyItem, @NonNull TextView tvEnterpriseValueItem) {
        this.rootView = rootView;
        this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
        this.tvEnterpriseValueItem = tvEnterpriseValueItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Exposes the root typed as ConstraintLayout, which is what the ViewBinding contract hands
        // to callers.
        return rootView;
    }

    @NonNull
    public static EnterpriseItemWorkDetailCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterpriseItemWorkDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root so bind searches the right view; a non-null
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.enterprise_item_work_detail_common, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterpriseItemWorkDetailCommonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order is key then value; with both views missing, only tv_enterprise_key_item is
        // reported.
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

            // The cast requires the bound view to be a ConstraintLayout itself.
            return new EnterpriseItemWorkDetailCommonBinding((ConstraintLayout) rootView,
                    tvEnterpriseKeyItem, tvEnterpriseValueItem);
        }
        // Runs only after a break, converting id to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
