/*
 * Top header showing only a title, taken from the cell's mainName parameter. The layout is
 * inflated once. cellInited routes taps to the cell and reports exposure, and postBindView updates
 * the title whenever a new cell is bound, leaving the rest of the layout as inflated.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.module_tangram.databinding.TangramViewWorkCommonTopHeaderBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class WorkCommonTopHeaderView extends LinearLayout implements ITangramViewLifeCycle {


    private TangramViewWorkCommonTopHeaderBinding mViewBinding;

    public WorkCommonTopHeaderView(Context context) {
        super(context);

        mViewBinding = TangramViewWorkCommonTopHeaderBinding.inflate(LayoutInflater.from(context), this, true);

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

        // The title is overwritten on every bind, so a recycled view does not keep the earlier
        // cell's text.
        mViewBinding.tvTangramTitleView.setText(baseCell.optStringParam("mainName"));

    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }

}
