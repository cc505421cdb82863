/*
 * Binds the public_item_empty layout to typed references for its image and text children and its
 * LinearLayoutCompat root, which is also exposed as llEmptyItem. inflate produces the tree and
 * hands it to bind, so both entry paths run the same checks. bind looks up the two children in
 * order, image first, and builds the holder only if both are present.
 */
package com.sy.commonres.databinding;

import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicItemEmptyBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPublicEmpty;

    /**
     * Same object as rootView; it is never looked up by ID.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llEmptyItem;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublicEmpty;

    private PublicItemEmptyBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                                   @androidx.annotation.NonNull android.widget.ImageView ivPublicEmpty,
                                   @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat llEmptyItem,
                                   @androidx.annotation.NonNull android.widget.TextView tvPublicEmpty) {
        this.rootView = rootView;
        this.ivPublicEmpty = ivPublicEmpty;
        this.llEmptyItem = llEmptyItem;
        this.tvPublicEmpty = tvPublicEmpty;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicItemEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and its layout params come
        // only from the layout itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicItemEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater returns the inflated layout root instead of the parent,
        // and that root is what bind casts and searches.
        android.view.View root = inflater.inflate(com.sy.commonres.R.layout.public_item_empty, parent, false);
        // Requires a non-null parent when the flag is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicItemEmptyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Break out to the error path at the first missing view.
        int id;
        missingId: {
            id = R.id.iv_public_empty;
            android.widget.ImageView ivPublicEmpty = rootView.findViewById(id);
            if (ivPublicEmpty == null) {
                break missingId;
            }

            // Reuses the root instead of searching for it, so it cannot cause a missing-ID error;
            // a root of another type throws ClassCastException.
            androidx.appcompat.widget.LinearLayoutCompat llEmptyItem = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

            id = R.id.tv_public_empty;
            android.widget.TextView tvPublicEmpty = rootView.findViewById(id);
            if (tvPublicEmpty == null) {
                break missingId;
            }

            return new PublicItemEmptyBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, ivPublicEmpty,
                    llEmptyItem, tvPublicEmpty);
        }
        // Runs only after a break, with id holding the first ID that findViewById could not find
        // under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
