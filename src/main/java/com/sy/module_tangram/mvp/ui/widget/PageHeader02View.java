/*
 * Shows one full-width banner image for a Tangram cell, and taps on it are not handled. The
 * constructor builds the layout once. cellInited reports exposure, and postBindView loads the
 * cell's moduleIconUrl into the image. Unbinding does nothing, so the old image stays until the
 * next bind replaces it.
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

public class PageHeader02View extends LinearLayout implements ITangramViewLifeCycle {
    /**
     * Created once in init and reused for every cell this view is bound to.
     */
    private ImageView mImageView;

    public PageHeader02View(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // 140 dp converted to pixels for the current screen, for example 420 px at density 3.0.
        // The width matches the parent, so only the height is fixed.
        int imageHeight = ArmsUtils.dip2px(getContext(), 140f);
        mImageView = new ImageView(getContext());
        LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, imageHeight);
        layoutParams.setMargins(0, 0, 0, 0);
        mImageView.setLayoutParams(layoutParams);
        addView(mImageView, layoutParams);
    }


    @Override
    public void cellInited(BaseCell baseCell) {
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
        GlideUtils.loadImage(getContext(), moduleIconUrl, mImageView);
    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }

}
