/*
 * Binds the public_item_button_empty layout, a LinearLayoutCompat root holding an ImageView and
 * two TextViews, to typed final fields. Both inflate overloads create the view tree and send it
 * through bind. bind finds the image and the two texts by ID and fills llEmptyItem with the root
 * itself. It returns a holder only after all three lookups succeed; otherwise it throws, naming
 * the first absent ID.
 */
package com.sy.commonres.databinding;

import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicItemButtonEmptyBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPublicEmpty;

    /**
     * Points at the same object as rootView, because bind assigns it the root rather than a
     * looked-up child.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llEmptyItem;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublicButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPublicEmpty;

    /**
     * Private; only bind calls it, after every child lookup has returned non-null.
     */
    private PublicItemButtonEmptyBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
                                         @androidx.annotation.NonNull android.widget.ImageView ivPublicEmpty,
                                         @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat llEmptyItem,
                                         @androidx.annotation.NonNull android.widget.TextView tvPublicButton,
                                         @androidx.annotation.NonNull android.widget.TextView tvPublicEmpty) {
        this.rootView = rootView;
        this.ivPublicEmpty = ivPublicEmpty;
        this.llEmptyItem = llEmptyItem;
        this.tvPublicButton = tvPublicButton;
        this.tvPublicEmpty = tvPublicEmpty;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicItemButtonEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the root keeps only its own layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicItemButtonEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the returned view is the layout root, not the parent, and
        // bind's cast on it holds.
        android.view.View root = inflater.inflate(com.sy.commonres.R.layout.public_item_button_empty, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicItemButtonEmptyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Break out to the error path at the first missing view.
        int id;
        missingId: {
            id = R.id.iv_public_empty;
            android.widget.ImageView ivPublicEmpty = rootView.findViewById(id);
            if (ivPublicEmpty == null) {
                break missingId;
            }

            // This is not a lookup: the root is reused as llEmptyItem, so this step cannot take
            // the error path, but a root of another type throws ClassCastException. Because it
            // comes after the first lookup, a missing iv_public_empty is reported before this cast
            // runs.
            androidx.appcompat.widget.LinearLayoutCompat llEmptyItem = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

            id = R.id.tv_public_button;
            android.widget.TextView tvPublicButton = rootView.findViewById(id);
            if (tvPublicButton == null) {
                break missingId;
            }

            id = R.id.tv_public_empty;
            android.widget.TextView tvPublicEmpty = rootView.findViewById(id);
            if (tvPublicEmpty == null) {
                break missingId;
            }

            return new PublicItemButtonEmptyBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
                    ivPublicEmpty, llEmptyItem, tvPublicButton, tvPublicEmpty);
        }
        // Example: with iv_public_empty and tv_public_button present but tv_public_empty absent,
        // id was last set to tv_public_empty, so that is the name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
