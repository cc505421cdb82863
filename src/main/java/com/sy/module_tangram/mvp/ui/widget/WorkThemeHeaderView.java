/*
 * Section header for themes, with a title that comes from headerName. After the one-time inflation
 * in the constructor, cellInited forwards taps on the header to the cell and reports exposure.
 * postBindView writes the title for each bound cell, and unbinding leaves the text in place until
 * the next bind.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy.module_tangram.databinding.TangramViewWorkThemeHeaderBinding;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class WorkThemeHeaderView extends LinearLayout implements ITangramViewLifeCycle {


    private TangramViewWorkThemeHeaderBinding mViewBinding;

    public WorkThemeHeaderView(Context context) {
        super(context);

        mViewBinding = TangramViewWorkThemeHeaderBinding.inflate(LayoutInflater.from(context), this, true);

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
        // The key read here is headerName, not mainName, so theme header cells must carry that
        // parameter.
        mViewBinding.tvTangramTitleView.setText(baseCell.optStringParam("headerName"));


    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }

}
