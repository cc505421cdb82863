/*
 * Binds the public_include_title layout, whose root is itself a Toolbar, to typed references for
 * that toolbar, its back container and its title text. inflate builds the layout and passes the
 * root to bind. bind reuses the root as the toolbar field, then looks up the two children by ID
 * and returns a holder only when both exist. If a child is missing, bind throws with that child's
 * resource name instead of returning.
 */
package com.sy.commonres.databinding;

import androidx.viewbinding.ViewBinding;

import com.sy.commonres.R;

public final class PublicIncludeTitleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.Toolbar rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout toolbarBack;

    @androidx.annotation.NonNull
    public final android.widget.TextView toolbarTitle;

    private PublicIncludeTitleBinding(@androidx.annotation.NonNull androidx.appcompat.widget.Toolbar rootView,
                                      @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
                                      @androidx.annotation.NonNull android.widget.RelativeLayout toolbarBack,
                                      @androidx.annotation.NonNull android.widget.TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.Toolbar getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicIncludeTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicIncludeTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. A non-null parent still supplies layout params for the
        // root, and attaching happens only in the branch below.
        android.view.View root = inflater.inflate(com.sy.commonres.R.layout.public_include_title, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.sy.commonres.databinding.PublicIncludeTitleBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Break out to the error path at the first missing view.
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

        // The toolbar needs no lookup because it is the root itself, cast above. A root that is
        // not a Toolbar therefore throws ClassCastException before any child is searched.
        int id;
        missingId: {
            id = R.id.toolbar_back;
            android.widget.RelativeLayout toolbarBack = rootView.findViewById(id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            android.widget.TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // rootView and toolbar are the same object, so getRoot() and the toolbar field return
            // the same Toolbar.
            return new PublicIncludeTitleBinding((androidx.appcompat.widget.Toolbar) rootView, toolbar,
                    toolbarBack, toolbarTitle);
        }
        // id still holds whichever lookup failed. For example, if toolbar_back exists but
        // toolbar_title does not, the message names toolbar_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
