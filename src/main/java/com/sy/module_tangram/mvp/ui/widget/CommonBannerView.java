/*
 * Shows one full-width image for a Tangram cell. Tangram calls cellInited first, which makes the
 * cell the click target, reports exposure and builds the vertical, centered layout with its
 * ImageView. postBindView then loads the "moduleIconUrl" param into that ImageView, so it depends
 * on cellInited having created mImageView.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_tangram.R;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class CommonBannerView extends LinearLayout implements ITangramViewLifeCycle {

    /**
     * Created in cellInited, not in the constructor, so it is null until the cell has been
     * initialised.
     */
    private ImageView mImageView;

    public CommonBannerView(Context context) {
        super(context);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The cell itself is the click listener, so Tangram's click handling receives the tap.
        setOnClickListener(cell);
        if (null != cell.serviceManager) {
            // Exposure is traced only when the cell has a service manager and an ExposureSupport
            // is registered in it; otherwise nothing is reported.
            ExposureSupport exposureSupport = cell.serviceManager.getService(ExposureSupport.class);
            if (null != exposureSupport) {
                exposureSupport.onTrace(this, cell, cell.type);
            }
        }
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        mImageView = new ImageView(getContext());
        mImageView.setBackgroundResource(R.color.public_black12);
        // Width fills the banner while height follows the loaded image.
        addView(mImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void postBindView(BaseCell cell) {
        GlideUtils.loadImage(getContext(), cell.optStringParam("moduleIconUrl"), mImageView);
        // Center-crop fills the view and trims whatever part of the image does not fit its aspect
        // ratio.
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
