/*
 * Binds the public_view_sidebar_layout layout, a RelativeLayout root holding a SideBarSortView and
 * a TextView, to typed final fields. inflate creates the tree and sends the root through bind.
 * bind looks up sortView and then tvTips by ID. The holder is built only when both are found;
 * otherwise bind throws, naming the first missing ID.
 */
package com.sy.commonres.databinding;

import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicViewSidebarLayoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Typed as SideBarSortView; a view with this ID but another class fails with
     * ClassCastException inside bind.
     */
    @androidx.annotation.NonNull
    public final com.sy.commonres.view.SideBarSortView sortView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTips;

    private PublicViewSidebarLayoutBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
                                           @androidx.annotation.NonNull com.sy.commonres.view.SideBarSortView sortView,
                                           @androidx.annotation.NonNull android.widget.TextView tvTips) {
        this.rootView = rootView;
        this.sortView = sortView;
        this.tvTips = tvTips;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicViewSidebarLayoutBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A detached inflate with no parent layout params; the caller must attach getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicViewSidebarLayoutBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Attach false returns the layout root rather than the parent, which is what bind casts to
        // RelativeLayout.
        android.view.View root = inflater.inflate(com.sy.commonres.R.layout.public_view_sidebar_layout, parent,
                false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicViewSidebarLayoutBinding bind(
            @androidx.annotation.NonNull android.view.View rootView) {
        // Break out to the error path at the first missing view.
        int id;
        missingId: {
            // If both children are missing, only sortView is reported, because it is searched
            // first.
            id = R.id.sortView;
            com.sy.commonres.view.SideBarSortView sortView = rootView.findViewById(id);
            if (sortView == null) {
                break missingId;
            }

            id = R.id.tvTips;
            android.widget.TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new PublicViewSidebarLayoutBinding((android.widget.RelativeLayout) rootView, sortView, tvTips);
        }
        // id holds R.id.sortView or R.id.tvTips, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
