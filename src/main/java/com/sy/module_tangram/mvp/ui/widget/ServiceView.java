/*
 * Displays a service entry made of a title from mainName, a hint line from subName and an icon
 * loaded from moduleIconUrl. The binding is inflated once in the constructor. cellInited makes the
 * whole view clickable through the cell and reports exposure, and postBindView refreshes all three
 * fields each time a cell is bound.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_tangram.databinding.TangramViewServcieBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class ServiceView extends LinearLayout implements ITangramViewLifeCycle {
    private TangramViewServcieBinding mViewBinding;
    public ServiceView(Context context) {
        super(context);

        mViewBinding = TangramViewServcieBinding.inflate(LayoutInflater.from(context),this,true);

    }


    @Override
    public void cellInited(BaseCell baseCell) {
        setOnClickListener(baseCell);
        // Exposure is reported only when the cell has a service manager with an ExposureSupport
        // registered on it. Otherwise the step is skipped silently.
        if (baseCell.serviceManager != null) {
            ExposureSupport exposureSupport = baseCell.serviceManager.getService(ExposureSupport.class);
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, baseCell, baseCell.type);
            }
        }

    }

    @Override
    public void postBindView(BaseCell baseCell) {
        mViewBinding.tvTangramTitleView.setText(baseCell.optStringParam("mainName"));
        mViewBinding.tvTangramHintView.setText(baseCell.optStringParam("subName"));
        GlideUtils.loadImage(getContext(),baseCell.optStringParam("moduleIconUrl"),mViewBinding.ivTangramView);
    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }

}
