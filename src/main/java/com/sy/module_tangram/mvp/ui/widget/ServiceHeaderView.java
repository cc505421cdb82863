/*
 * Renders a header row whose title comes from the cell's headerName parameter. The layout is
 * inflated once in the constructor and attached to this view. cellInited routes taps on the whole
 * row to the cell and reports exposure, and postBindView sets the title on each bind.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.module_tangram.databinding.TangramViewServiceHeaderBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class ServiceHeaderView extends LinearLayout implements ITangramViewLifeCycle {


    private TangramViewServiceHeaderBinding mViewBinding;

    public ServiceHeaderView(Context context) {
        super(context);

        mViewBinding = TangramViewServiceHeaderBinding.inflate(LayoutInflater.from(context), this, true);

    }

    @Override
    public void cellInited(BaseCell baseCell) {
        // The cell itself is the click listener, so taps go through the cell's own click handling
        // rather than through code in this view.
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
        mViewBinding.tvTangramTitleView.setText(baseCell.optStringParam("headerName"));

    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }

}
