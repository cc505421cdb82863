/*
 * Binds the public_new_simple_dialog layout to typed references for a dismiss ImageView and four
 * TextViews under a ConstraintLayout root. Both inflate overloads end in bind. bind searches the
 * tree for each child by ID in a fixed order and constructs the holder only when all five are
 * found. The fields are final and set once, so binding a different tree means calling bind again.
 */
package com.sy.commonres.databinding;

import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicNewSimpleDialogBinding implements ViewBinding {
    /**
     * Private and returned by getRoot with its concrete ConstraintLayout type, which narrows the
     * View return type declared by ViewBinding.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivDismiss;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvNegative;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPositive;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Private, so a holder cannot be built with nulls; bind supplies views it has already checked.
     */
    private PublicNewSimpleDialogBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                         @androidx.annotation.NonNull android.widget.ImageView ivDismiss,
                                         @androidx.annotation.NonNull android.widget.TextView tvContent,
                                         @androidx.annotation.NonNull android.widget.TextView tvNegative,
                                         @androidx.annotation.NonNull android.widget.TextView tvPositive,
                                         @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.ivDismiss = ivDismiss;
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicNewSimpleDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicNewSimpleDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the returned view is the layout root, not the parent,
        // which keeps bind's cast valid.
        android.view.View root = inflater.inflate(com.sy.commonres.R.layout.public_new_simple_dialog, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicNewSimpleDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Break out to the error path at the first missing view.
        int id;
        // The order of lookups decides which ID is reported when several are missing. With both
        // tv_content and tv_title absent, only tv_content is named, because the block exits at the
        // first failure.
        missingId: {
            id = R.id.iv_dismiss;
            android.widget.ImageView ivDismiss = rootView.findViewById(id);
            if (ivDismiss == null) {
                break missingId;
            }

            id = R.id.tv_content;
            android.widget.TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            android.widget.TextView tvNegative = rootView.findViewById(id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_positive;
            android.widget.TextView tvPositive = rootView.findViewById(id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tv_title;
            android.widget.TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All five children were found. The cast fails with ClassCastException if the layout
            // root is not a ConstraintLayout.
            return new PublicNewSimpleDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    ivDismiss, tvContent, tvNegative, tvPositive, tvTitle);
        }
        // getResourceName gives the package:id/name form of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
