/*
 * Holds direct references to the six child views of the public_icon_dialog layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind can also be called on its own with a view that is already inflated. It looks
 * up every required child by ID and constructs the holder only after all six are found. Every
 * reference is final and set once in the private constructor, so an instance stays tied to the
 * view tree it was bound to.
 */
package com.sy.commonres.databinding;

import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicIconDialogBinding implements ViewBinding {
    /**
     * The layout's top-level view is kept private and handed out only through getRoot, which
     * returns it with its concrete ConstraintLayout type.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivDialog;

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
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private PublicIconDialogBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                    @androidx.annotation.NonNull android.widget.ImageView ivDialog,
                                    @androidx.annotation.NonNull android.widget.ImageView ivDismiss,
                                    @androidx.annotation.NonNull android.widget.TextView tvContent,
                                    @androidx.annotation.NonNull android.widget.TextView tvNegative,
                                    @androidx.annotation.NonNull android.widget.TextView tvPositive,
                                    @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.ivDialog = ivDialog;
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
    public static com.sy.commonres.databinding.PublicIconDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicIconDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root.
        // Attach is always false, so the call returns the layout root rather than the parent,
        // which is what bind needs.
        android.view.View root = inflater.inflate(com.sy.commonres.R.layout.public_icon_dialog, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicIconDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Break out to the error path at the first missing view.
        int id;
        // The labeled block lets each failed lookup jump past the return straight to the throw,
        // with id still holding the ID that was being searched.
        missingId: {
            id = R.id.iv_dialog;
            android.widget.ImageView ivDialog = rootView.findViewById(id);
            if (ivDialog == null) {
                break missingId;
            }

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

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new PublicIconDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivDialog,
                    ivDismiss, tvContent, tvNegative, tvPositive, tvTitle);
        }
        // Reached only through a break. Example: if iv_dialog is found but iv_dismiss is not, id
        // equals R.id.iv_dismiss, and getResourceName turns it into a package:id/iv_dismiss style
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
