/*
 * Collects the work-detail layout's views under a ConstraintLayout root. These are a CheckBox, a
 * toolbar ConstraintLayout, a preview ConstraintLayout, a zoomable PhotoView, a close ImageView, a
 * RecyclerView, a second ImageView and a TextView. Both inflate overloads end in bind. Bind checks
 * all eight children in a fixed order and returns a binding only when every one is present. The
 * preview container, PhotoView and close image live alongside the list in the same tree. Showing
 * or hiding them is left to callers through the public fields.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

import uk.co.senab.photoview.PhotoView;

/**
 * 我的作品详情 mine_activity_mine_work_detail
 */
public final class MineActivityMineWorkDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbMine;

    @NonNull
    public final ConstraintLayout clAmapToolbar;

    @NonNull
    public final ConstraintLayout clMineWorkDetailPreview;

    @NonNull
    public final ImageView ivMinePicturePreviewColse;

    /**
     * A PhotoView from the photoview library; it accepts any ImageView setter and adds pinch and
     * double-tap zoom.
     */
    @NonNull
    public final PhotoView ivMineWorkDetailPreview;

    @NonNull
    public final RecyclerView rvMineWorkDetail;

    /**
     * Typed as ImageView despite its prefix, so only image setters apply.
     */
    @NonNull
    public final ImageView tvMineWorkDetail;

    @NonNull
    public final TextView tvMineWorkDetailPropose;

    /**
     * Private; bind calls it with arguments in parameter order. The three ConstraintLayouts share
     * a type and would compile even if swapped.
     */
    private MineActivityMineWorkDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbMine, @NonNull ConstraintLayout clAmapToolbar,
            @NonNull ConstraintLayout clMineWorkDetailPreview,
            @NonNull ImageView ivMinePicturePreviewColse,
            @NonNull PhotoView ivMineWorkDetailPreview, @NonNull RecyclerView rvMineWorkDetail,
            @NonNull ImageView tvMineWorkDetail, @NonNull TextView tvMineWorkDetailPropose) {
        this.rootView = rootView;
        this.cbMine = cbMine;
        this.clAmapToolbar = clAmapToolbar;
        this.clMineWorkDetailPreview = clMineWorkDetailPreview;
        this.ivMinePicturePreviewColse = ivMinePicturePreviewColse;
        this.ivMineWorkDetailPreview = ivMineWorkDetailPreview;
        this.rvMineWorkDetail = rvMineWorkDetail;
        this.tvMineWorkDetail = tvMineWorkDetail;
        this.tvMineWorkDetailPropose = tvMineWorkDetailPropose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityMineWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the XML root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityMineWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the ConstraintLayout root; the parent is
        // used only for layout params.
        View root = inflater.inflate(R.layout.mine_activity_mine_work_detail, parent, false);
        if (attachToParent) {
            // NullPointerException here if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityMineWorkDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID.
        int id;
        // Trace: if cb_mine and cl_amap_toolbar exist but cl_mine_work_detail_preview does not, id
        // is that third ID at the break. The five later lookups never run, and the message names
        // only it.
        missingId: {
            id = R.id.cb_mine;
            CheckBox cbMine = rootView.findViewById(id);
            if (cbMine == null) {
                break missingId;
            }

            id = R.id.cl_amap_toolbar;
            ConstraintLayout clAmapToolbar = rootView.findViewById(id);
            if (clAmapToolbar == null) {
                break missingId;
            }

            id = R.id.cl_mine_work_detail_preview;
            ConstraintLayout clMineWorkDetailPreview = rootView.findViewById(id);
            if (clMineWorkDetailPreview == null) {
                break missingId;
            }

            id = R.id.iv_mine_picture_preview_colse;
            ImageView ivMinePicturePreviewColse = rootView.findViewById(id);
            if (ivMinePicturePreviewColse == null) {
                break missingId;
            }

            id = R.id.iv_mine_work_detail_preview;
            PhotoView ivMineWorkDetailPreview = rootView.findViewById(id);
            if (ivMineWorkDetailPreview == null) {
                break missingId;
            }

            id = R.id.rv_mine_work_detail;
            RecyclerView rvMineWorkDetail = rootView.findViewById(id);
            if (rvMineWorkDetail == null) {
                break missingId;
            }

            id = R.id.tv_mine_work_detail;
            ImageView tvMineWorkDetail = rootView.findViewById(id);
            if (tvMineWorkDetail == null) {
                break missingId;
            }

            id = R.id.tv_mine_work_detail_propose;
            TextView tvMineWorkDetailPropose = rootView.findViewById(id);
            if (tvMineWorkDetailPropose == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, matching getRoot's return type; otherwise this
            // cast throws ClassCastException.
            return new MineActivityMineWorkDetailBinding((ConstraintLayout) rootView, cbMine,
                    clAmapToolbar, clMineWorkDetailPreview, ivMinePicturePreviewColse,
                    ivMineWorkDetailPreview, rvMineWorkDetail, tvMineWorkDetail,
                    tvMineWorkDetailPropose);
        }
        // getResourceName produces the package:type/entry form shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
