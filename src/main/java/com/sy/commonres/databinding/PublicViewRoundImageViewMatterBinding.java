/*
 * Binds the public_view_round_image_view_matter layout to typed fields: its ConstraintLayout root,
 * held privately and also as clAppView, and one child of type RadiuImageView. inflate builds the
 * tree and passes the root to bind. bind looks the child up by ID and returns a holder only if it
 * is found; otherwise it throws with the child's resource name.
 */
package com.sy.commonres.databinding;

import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicViewRoundImageViewMatterBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAppView;

    /**
     * Typed as RadiuImageView. The generic findViewById result is cast to this type on assignment,
     * so a view with this ID but another class throws ClassCastException in bind.
     */
    @androidx.annotation.NonNull
    public final com.sy.commonres.view.RadiuImageView ivAppView;

    private PublicViewRoundImageViewMatterBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                                  @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clAppView,
                                                  @androidx.annotation.NonNull com.sy.commonres.view.RadiuImageView ivAppView) {
        this.rootView = rootView;
        this.clAppView = clAppView;
        this.ivAppView = ivAppView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicViewRoundImageViewMatterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicViewRoundImageViewMatterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the layout root rather than the parent, as bind
        // requires.
        android.view.View root = inflater.inflate(com.sy.commonres.R.layout.public_view_round_image_view_matter, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicViewRoundImageViewMatterBinding bind(
            @androidx.annotation.NonNull android.view.View rootView) {
        // Break out to the error path if the view is missing.
        androidx.constraintlayout.widget.ConstraintLayout clAppView = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        int id;
        // Only one child is checked, so the block exits either to the return or to the throw for
        // iv_app_view.
        missingId: {
            id = R.id.iv_app_view;
            com.sy.commonres.view.RadiuImageView ivAppView = rootView.findViewById(id);
            if (ivAppView == null) {
                break missingId;
            }

            // rootView and clAppView are the same object, passed twice.
            return new PublicViewRoundImageViewMatterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clAppView, ivAppView);
        }
        // getResourceName expands R.id.iv_app_view into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
