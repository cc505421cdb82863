/*
 * Shows one common work item as a text label from mainName. The constructor inflates the layout
 * once, and cellInited makes the whole view clickable through the cell and reports exposure.
 * postBindView sets only the label, so anything else in the layout stays as inflated.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.module_tangram.databinding.TangramViewWorkCommonBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class WorkCommonView extends LinearLayout implements ITangramViewLifeCycle {


    private TangramViewWorkCommonBinding mViewBinding;

    public WorkCommonView(Context context) {
        super(context);

        mViewBinding = TangramViewWorkCommonBinding.inflate(LayoutInflater.from(context), this, true);

    }

    @Override
    public void cellInited(BaseCell baseCell) {
        // Reassigned on each cellInited, so a recycled view always forwards taps to the cell it
        // currently shows.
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

        mViewBinding.tvTragramView.setText(baseCell.optStringParam("mainName"));


    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }

}
