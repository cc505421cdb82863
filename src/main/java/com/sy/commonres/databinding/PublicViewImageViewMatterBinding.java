/*
 * Binds the public_view_image_view_matter layout, a ConstraintLayout root containing one
 * ImageView, to typed fields. inflate builds the tree and hands it to bind. bind reuses the root
 * as clAppView and looks up only the image by ID. If the image is absent, bind throws with its
 * resource name.
 */
package com.sy.commonres.databinding;

import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicViewImageViewMatterBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Same object as rootView and getRoot(); it is assigned from the root in bind, not searched
     * for.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAppView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAppView;

    private PublicViewImageViewMatterBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                             @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clAppView,
                                             @androidx.annotation.NonNull android.widget.ImageView ivAppView) {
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
    public static com.sy.commonres.databinding.PublicViewImageViewMatterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A detached inflate; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicViewImageViewMatterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view as the layout root, which bind casts to
        // ConstraintLayout.
        android.view.View root = inflater.inflate(com.sy.commonres.R.layout.public_view_image_view_matter, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicViewImageViewMatterBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Break out to the error path if the view is missing.
        androidx.constraintlayout.widget.ConstraintLayout clAppView = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        // The root cast runs before this block, so a root of the wrong type throws
        // ClassCastException even before the image is searched.
        int id;
        missingId: {
            id = R.id.iv_app_view;
            android.widget.ImageView ivAppView = rootView.findViewById(id);
            if (ivAppView == null) {
                break missingId;
            }

            // rootView is cast again for the constructor; it is the same object as clAppView.
            return new PublicViewImageViewMatterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clAppView, ivAppView);
        }
        // With a single lookup, id can only be R.id.iv_app_view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
