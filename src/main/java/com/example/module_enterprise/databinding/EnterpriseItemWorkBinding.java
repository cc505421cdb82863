/*
 * Inflates or wraps the enterprise_item_work layout and holds its root ConstraintLayout with three
 * TextViews for the name, state and time ids. inflate builds the views and passes the root to
 * bind, which finds each child once by id and throws on the first missing one, so all three fields
 * are non-null in any returned binding.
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

public final class EnterpriseItemWorkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEnterpriseNameItem;

    @NonNull
    public final TextView tvEnterpriseStateItem;

    @NonNull
    public final TextView tvEnterpriseTimeItem;

    private EnterpriseItemWorkBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvEnterpriseNameItem, @NonNull TextView tvEnterpriseStateItem,
            @NonNull TextView tvEnterpriseTimeItem) {
        this.rootView = rootView;
        this.tvEnterpriseNameItem = tvEnterpriseNameItem;
        this.tvEnterpriseStateItem = tvEnterpriseStateItem;
        this.tvEnterpriseTimeItem = tvEnterpriseTimeItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterpriseItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterpriseItemWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using the parent only for layout params keeps the return value the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.enterprise_item_work, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterpriseItemWorkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The search starts at rootView and covers its descendants; checks run name, state, time
        // and end at the first miss.
        missingId: {
            id = R.id.tv_enterprise_name_item;
            TextView tvEnterpriseNameItem = rootView.findViewById(id);
            if (tvEnterpriseNameItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_state_item;
            TextView tvEnterpriseStateItem = rootView.findViewById(id);
            if (tvEnterpriseStateItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_time_item;
            TextView tvEnterpriseTimeItem = rootView.findViewById(id);
            if (tvEnterpriseTimeItem == null) {
                break missingId;
            }

            return new EnterpriseItemWorkBinding((ConstraintLayout) rootView, tvEnterpriseNameItem,
                    tvEnterpriseStateItem, tvEnterpriseTimeItem);
        }
        // The resource name, not the raw integer id, goes into the message so the failing view can
        // be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
