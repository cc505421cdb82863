/*
 * Inflates or wraps the enterprise_item_work_detail_title layout and holds its root
 * ConstraintLayout with one ImageView and one TextView. inflate creates the hierarchy and hands it
 * to bind, which looks up the icon view and then the key view and throws naming the first missing
 * id, so both fields are non-null in any returned binding.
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

public final class EnterpriseItemWorkDetailTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEnterpriseIconItem;

    @NonNull
    public final TextView tvEnterpriseKeyItem;

    private EnterpriseItemWorkDetailTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEnterpriseIconItem, @NonNull TextView tvEnterpriseKeyItem) {
        this.rootView = rootView;
        this.ivEnterpriseIconItem = ivEnterpriseIconItem;
        this.tvEnterpriseKeyItem = tvEnterpriseKeyItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterpriseItemWorkDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is created unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterpriseItemWorkDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root for bind even when a parent is
        // given.
        View root = inflater.inflate(R.layout.enterprise_item_work_detail_title, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterpriseItemWorkDetailTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If the ImageView id is absent the key view is never searched and the message names
        // iv_enterprise_icon_item.
        missingId: {
            id = R.id.iv_enterprise_icon_item;
            ImageView ivEnterpriseIconItem = rootView.findViewById(id);
            if (ivEnterpriseIconItem == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_key_item;
            TextView tvEnterpriseKeyItem = rootView.findViewById(id);
            if (tvEnterpriseKeyItem == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
            return new EnterpriseItemWorkDetailTitleBinding((ConstraintLayout) rootView,
                    ivEnterpriseIconItem, tvEnterpriseKeyItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
