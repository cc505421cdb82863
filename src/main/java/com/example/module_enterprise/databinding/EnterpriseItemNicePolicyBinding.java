/*
 * Inflates or wraps the enterprise_item_nice_policy layout and keeps typed references to its root
 * ConstraintLayout, one ImageView and three TextViews. Both inflate overloads end in bind, which
 * looks each child up by id once and throws if any is absent, so a returned instance always holds
 * all four views.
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

public final class EnterpriseItemNicePolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEnterpriseTimeItem;

    @NonNull
    public final TextView tvEnterpriseKeyItem;

    @NonNull
    public final TextView tvEnterpriseTimeItem;

    @NonNull
    public final TextView tvEnterpriseValueItem;

    private EnterpriseItemNicePolicyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEnterpriseTimeItem, @NonNull TextView tvEnterpriseKeyItem,
            @NonNull TextView tvEnterpriseTimeItem, @NonNull TextView tvEnterpriseValueItem) {
        this.rootView = rootView;
        this.ivEnterpriseTimeItem = ivEnterpriseTimeItem;
        this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
        this.tvEnterpriseTimeItem = tvEnterpriseTimeItem;
        this.tvEnterpriseValueItem = tvEnterpriseValueItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterpriseItemNicePolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given layout params from a parent;
        // the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterpriseItemNicePolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root, not the parent, while
        // the parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.enterprise_item_nice_policy, parent, false);
        if (attachToParent) {
            // Attaching happens here instead, which requires a non-null parent whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterpriseItemNicePolicyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_enterprise_time_item;
            ImageView ivEnterpriseTimeItem = rootView.findViewById(id);
            if (ivEnterpriseTimeItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_key_item;
            TextView tvEnterpriseKeyItem = rootView.findViewById(id);
            if (tvEnterpriseKeyItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_time_item;
            TextView tvEnterpriseTimeItem = rootView.findViewById(id);
            if (tvEnterpriseTimeItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_value_item;
            TextView tvEnterpriseValueItem = rootView.findViewById(id);
            if (tvEnterpriseValueItem == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // bound view is not a ConstraintLayout.
            return new EnterpriseItemNicePolicyBinding((ConstraintLayout) rootView,
                    ivEnterpriseTimeItem, tvEnterpriseKeyItem, tvEnterpriseTimeItem,
                    tvEnterpriseValueItem);
        }
        // Turns the numeric id into its full resource name, so a missing value view gives a
        // message ending in id/tv_enterprise_value_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
