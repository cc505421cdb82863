/*
 * Binds the picture-preview layout: a ConstraintLayout root holding a zoomable PhotoView and a
 * close ImageView. Both inflate overloads go through bind. Bind finds the two views in order and
 * throws on the first ID it cannot resolve. The close view's ID also appears in the work-detail
 * binding. Each lookup searches only the root it is given, so the shared ID never mixes the two
 * layouts.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片预览页面 mine_activity_picture_preview
 */
public final class MineActivityPicturePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * PhotoView extends ImageView, so image loading works on it as on a plain ImageView, with zoom
     * gestures added.
     */
    @NonNull
    public final PhotoView ivMinePicturePreview;

    @NonNull
    public final ImageView ivMinePicturePreviewColse;

    /**
     * Private; only bind creates instances, after both lookups succeed.
     */
    private MineActivityPicturePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull PhotoView ivMinePicturePreview, @NonNull ImageView ivMinePicturePreviewColse) {
        this.rootView = rootView;
        this.ivMinePicturePreview = ivMinePicturePreview;
        this.ivMinePicturePreviewColse = ivMinePicturePreviewColse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the ConstraintLayout root, not the parent.
        View root = inflater.inflate(R.layout.mine_activity_picture_preview, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityPicturePreviewBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID.
        int id;
        missingId: {
            id = R.id.iv_mine_picture_preview;
            PhotoView ivMinePicturePreview = rootView.findViewById(id);
            if (ivMinePicturePreview == null) {
                break missingId;
            }

            id = R.id.iv_mine_picture_preview_colse;
            ImageView ivMinePicturePreviewColse = rootView.findViewById(id);
            if (ivMinePicturePreviewColse == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout, else ClassCastException.
            return new MineActivityPicturePreviewBinding((ConstraintLayout) rootView,
                    ivMinePicturePreview, ivMinePicturePreviewColse);
        }
        // The package:type/entry name of the missing ID, used in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
