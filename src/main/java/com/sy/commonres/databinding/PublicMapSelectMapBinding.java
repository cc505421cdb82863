/*
 * Binds the public_map_select_map layout, a FrameLayout holding a RecyclerView and a TextView, to
 * typed final fields. inflate creates the tree and passes its root to bind. bind looks up both
 * children by ID, RecyclerView first, and returns a holder only if both exist. If a child is
 * missing, bind stops with an exception that names it.
 */
package com.sy.commonres.databinding;

import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicMapSelectMapBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWebDialog;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvWebCancel;

    /**
     * Private, so the only way to get an instance is through bind or inflate, which check both
     * children first.
     */
    private PublicMapSelectMapBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
                                      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvWebDialog,
                                      @androidx.annotation.NonNull android.widget.TextView tvWebCancel) {
        this.rootView = rootView;
        this.rvWebDialog = rvWebDialog;
        this.tvWebCancel = tvWebCancel;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicMapSelectMapBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Detached inflate: a caller using this overload must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicMapSelectMapBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout's own root rather than the
        // parent, which bind needs.
        android.view.View root = inflater.inflate(com.sy.commonres.R.layout.public_map_select_map, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicMapSelectMapBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Break out to the error path at the first missing view.
        int id;
        missingId: {
            id = R.id.rv_web_dialog;
            androidx.recyclerview.widget.RecyclerView rvWebDialog = rootView.findViewById(id);
            if (rvWebDialog == null) {
                break missingId;
            }

            id = R.id.tv_web_cancel;
            android.widget.TextView tvWebCancel = rootView.findViewById(id);
            if (tvWebCancel == null) {
                break missingId;
            }

            // The cast assumes a FrameLayout root; another root type throws ClassCastException.
            return new PublicMapSelectMapBinding((android.widget.FrameLayout) rootView, rvWebDialog, tvWebCancel);
        }
        // Example: if rv_web_dialog is found but tv_web_cancel is not, id equals
        // R.id.tv_web_cancel here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
