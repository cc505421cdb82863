/*
 * Draws one narrow, tall image for a cell, loaded from moduleIconUrl and aligned to the start of
 * its bounds. The image view is built in code once. cellInited routes taps on this view to the
 * cell and reports exposure, and postBindView loads the image and sets its scale type on every
 * bind.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.util.GlideUtils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class TangramFixView extends LinearLayout implements ITangramViewLifeCycle {
    private ImageView mImageView;

    public TangramFixView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // The size is fixed at 30 by 138 dp, for example 60 by 276 px at density 2.0, so the image
        // does not stretch to the parent's width.
        int width = ArmsUtils.dip2px(getContext(), 30f);
        int imageHeight = ArmsUtils.dip2px(getContext(), 138f);

        mImageView = new ImageView(getContext());

        LayoutParams imageViewLP = new LinearLayout.LayoutParams(width, imageHeight);

        mImageView.setLayoutParams(imageViewLP);
        addView(mImageView, imageViewLP);

    }



    @Override
    public void cellInited(BaseCell baseCell) {
        setOnClickListener(baseCell);
        if (baseCell.serviceManager != null) {
            ExposureSupport exposureSupport = baseCell.serviceManager.getService(ExposureSupport.class);
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, baseCell, baseCell.type);
            }
        }

    }

    @Override
    public void postBindView(BaseCell baseCell) {

        String moduleIconUrl = baseCell.optStringParam("moduleIconUrl");
        GlideUtils.loadImage(getContext(),moduleIconUrl,mImageView);
        // FIT_START keeps the picture's aspect ratio and pins it to the top-left corner of the 30
        // dp slot.
        mImageView.setScaleType(ImageView.ScaleType.FIT_START);



    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }


}
