/*
 * Binds the public_simple_toast_dialog layout, two ImageViews and a TextView under a
 * ConstraintLayout root, to typed final fields. inflate creates the tree and hands its root to
 * bind. bind looks up the dismiss image, the toast image and the text, in that order. It returns a
 * holder only when all three are present; otherwise it throws, naming the first one missing.
 */
package com.sy.commonres.databinding;

import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicSimpleToastDialogBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivDismiss;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivToast;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvToastText;

    /**
     * Private; bind is the only caller and passes only views it found.
     */
    private PublicSimpleToastDialogBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                           @androidx.annotation.NonNull android.widget.ImageView ivDismiss,
                                           @androidx.annotation.NonNull android.widget.ImageView ivToast,
                                           @androidx.annotation.NonNull android.widget.TextView tvToastText) {
        this.rootView = rootView;
        this.ivDismiss = ivDismiss;
        this.ivToast = ivToast;
        this.tvToastText = tvToastText;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicSimpleToastDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicSimpleToastDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is false here and attaching is done by addView below, because inflate would
        // otherwise return the parent, while bind must receive the layout root.
        android.view.View root = inflater.inflate(com.sy.commonres.R.layout.public_simple_toast_dialog, parent, false);
        // Needs a non-null parent when the flag is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicSimpleToastDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Break out to the error path at the first missing view.
        int id;
        // Each lookup overwrites id before searching, so at a break id is exactly the ID that
        // returned null. For example, if iv_dismiss and iv_toast exist but tv_toast_text does not,
        // the message names tv_toast_text.
        missingId: {
            id = R.id.iv_dismiss;
            android.widget.ImageView ivDismiss = rootView.findViewById(id);
            if (ivDismiss == null) {
                break missingId;
            }

            id = R.id.iv_toast;
            android.widget.ImageView ivToast = rootView.findViewById(id);
            if (ivToast == null) {
                break missingId;
            }

            id = R.id.tv_toast_text;
            android.widget.TextView tvToastText = rootView.findViewById(id);
            if (tvToastText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new PublicSimpleToastDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    ivDismiss, ivToast, tvToastText);
        }
        // Reached only by break; a successful run returns inside the block and never gets here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
