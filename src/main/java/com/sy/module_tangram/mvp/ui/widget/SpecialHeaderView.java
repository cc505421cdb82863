/*
 * Header for a special section that shows a title from headerName next to an icon from
 * moduleIconUrl. The layout is inflated once and kept in mViewBinding. cellInited wires taps on
 * the row to the cell and reports exposure, and postBindView then fills in the text and starts the
 * image load.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_tangram.databinding.TangramViewSpecialHeaderBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class SpecialHeaderView extends LinearLayout implements ITangramViewLifeCycle {


    private TangramViewSpecialHeaderBinding mViewBinding;

    public SpecialHeaderView(Context context) {
        super(context);

        mViewBinding = TangramViewSpecialHeaderBinding.inflate(LayoutInflater.from(context), this, true);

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
        // The text is overwritten on every bind, so a recycled view never keeps the previous
        // cell's title.
        mViewBinding.tvTangramView.setText(baseCell.optStringParam("headerName"));
        GlideUtils.loadImage(getContext(), baseCell.optStringParam("moduleIconUrl"), mViewBinding.ivTangramView);
    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }

}
